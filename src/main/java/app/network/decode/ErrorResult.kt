/*
 * Holds an Exception as a FetchResult value, exposing it through error.
 */
package app.network.decode


internal class ErrorResult(val error: Exception) : FetchResult
