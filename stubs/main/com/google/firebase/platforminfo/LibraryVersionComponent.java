// Stand-in for Firebase's platform info (com.google.firebase:firebase-common, not served by the registry here): reads
// a library's version from the app's context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {}

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
