package sqlitequery

import sqliteframework.QueryBinder

/** A query that binds its arguments ([androidx.sqlite.db.SupportSQLiteQuery.bindTo]) when the framework builds its cursor. */
fun interface QueryListener {
    fun onQuery(binder: QueryBinder)
}
