// Stand-in for Firebase's component runtime (com.google.firebase:firebase-components, not served by the registry
// here): makes a component's instance from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
