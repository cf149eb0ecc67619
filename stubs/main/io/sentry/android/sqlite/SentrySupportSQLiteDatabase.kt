package io.sentry.android.sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

// Stand-in for sentry-android-sqlite (not served): the database it wraps; with Sentry off no spans are recorded.
class SentrySupportSQLiteDatabase(val delegate: SupportSQLiteDatabase) : SupportSQLiteDatabase by delegate
