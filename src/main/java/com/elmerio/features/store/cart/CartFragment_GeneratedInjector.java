package com.elmerio.features.store.cart;

/** The cart screen's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface CartFragment_GeneratedInjector {
}
