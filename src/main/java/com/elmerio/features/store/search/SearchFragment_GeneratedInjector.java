package com.elmerio.features.store.search;

/** The search screen's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface SearchFragment_GeneratedInjector {
}
