package app.di

/** ProductDetailsFragment's entry point into the fragment component ([ApplicationComponent]), as Hilt generates it. */
interface ProductDetailsFragmentEntryPoint
