package app.di

import android.content.Context

/** Whether this context's screen is a tablet's (its smallest width at least 600dp). */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
