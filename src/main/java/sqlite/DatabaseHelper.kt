package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** What a database's owner does when its file is created, upgraded or opened, at schema [version]. */
abstract class DatabaseCallback(val version: Int) {
    abstract fun onCreate(db: SQLiteDatabase)

    abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)

    open fun onOpen(db: SQLiteDatabase) {}
}

/** The database a helper opened ([database]); made empty. */
class DatabaseReference(@Suppress("UNUSED_PARAMETER") initial: Int) {
    var database: SQLiteDatabase? = null
}

/** The platform helper over the file [name] that hands creation, upgrades and opening to [callback]. */
class DatabaseHelper(
    context: Context,
    name: String?,
    val reference: DatabaseReference,
    val callback: DatabaseCallback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) {
        reference.database = db
        callback.onOpen(db)
    }
}

/** A database's configuration, from which its helper is made on first use (DispatchLambda 4). */
class DatabaseOpenHelper(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    var writeAheadLoggingEnabled = false
}
