package app.di

/** The home page's entry point into the fragment component ([ApplicationComponent]), as Hilt generates it. */
interface HomePageFragmentEntryPoint
