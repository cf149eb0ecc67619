package com.elmerio.features.store.notifyMe;

/** The notify-me sheet's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface NotifyMeSheetEntryPoint {
}
