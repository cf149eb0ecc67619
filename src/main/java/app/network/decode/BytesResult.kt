/*
 * Wraps a raw byte array as one kind of FetchResult.
 */
package app.network.decode

internal class BytesResult(val bytes: ByteArray) : FetchResult
