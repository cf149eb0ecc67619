package A

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialFormat
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Retrofit's kotlinx-serialization converter's serializer (internal to `converter-kotlinx-serialization`): reads a
 * response body's text and writes a request body's text with a string format (JSON).
 */
class Serializer(val format: SerialFormat) {
    fun <T> fromResponseBody(loader: DeserializationStrategy<T>, body: ResponseBody): T =
        (format as StringFormat).decodeFromString(loader, body.string())

    fun <T> toRequestBody(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
        (format as StringFormat).encodeToString(saver, value).toRequestBody(contentType)
}
