// Stand-in for Firebase's component runtime (com.google.firebase:firebase-components, not served by the registry
// here): a registered component and the factory that makes it.
package com.google.firebase.components;

public final class Component<T> {
    private final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
