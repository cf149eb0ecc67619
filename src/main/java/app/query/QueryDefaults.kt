/*
 * Provides a static entry point that forwards a table query, with optional clauses, to a QueryApi,
 * passing every argument through unchanged and in the same order.
 */
package app.query

abstract class QueryDefaults {
    companion object {
        /**
         * JvmStatic lets Java call QueryDefaults.query directly, but Java callers get no default
         * values and must pass every argument.
         */
        @JvmStatic
        fun query(
            api: QueryApi,
            table: String,
            columns: Array<String>? = null,
            selection: String? = null,
            selectionArgs: Array<String>? = null,
            groupBy: String? = null,
            having: String? = null,
            orderBy: String? = null,
            limit: String? = null,
            callback: QueryCallback
        ) {
            api.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit, callback)
        }
    }
}
