package app.di

/** NotificationsFragment's entry point into the fragment component ([ApplicationComponent]), as Hilt generates it. */
interface NotificationsFragmentEntryPoint
