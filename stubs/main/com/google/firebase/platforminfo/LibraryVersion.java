// Stand-in for Firebase's platform info (com.google.firebase:firebase-common, not served by the registry here): a
// library's name and version, as reported in Firebase's user agent.
package com.google.firebase.platforminfo;

public final class LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }

}
