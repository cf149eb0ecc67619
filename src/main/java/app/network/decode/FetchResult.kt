package app.network.decode

/** What a fetch gave: the bytes read ([BytesResult]) or the error met. */
internal sealed interface FetchResult
