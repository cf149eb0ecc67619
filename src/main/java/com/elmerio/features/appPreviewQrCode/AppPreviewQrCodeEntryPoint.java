package com.elmerio.features.appPreviewQrCode;

/** The app-preview scanner's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface AppPreviewQrCodeEntryPoint {
}
