package com.elmerio.features.store.hostProfile

/** The profile host's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
interface HostEditProfileFragment_GeneratedInjector
