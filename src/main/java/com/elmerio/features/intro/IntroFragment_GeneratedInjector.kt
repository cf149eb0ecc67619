package com.elmerio.features.intro

/** The intro's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
interface IntroFragment_GeneratedInjector
