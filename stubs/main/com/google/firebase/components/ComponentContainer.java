// Stand-in for Firebase's component runtime (com.google.firebase:firebase-components, not served by the registry
// here): what a component's factory reads its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
