package Q7

import A.Serializer
import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/** Retrofit's kotlinx-serialization request converter (internal to `converter-kotlinx-serialization`): a value to a body. */
class RequestBodyConverter<T>(
    val contentType: MediaType,
    val saver: SerializationStrategy<T>,
    val serializer: Serializer,
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody = serializer.toRequestBody(contentType, saver, value)
}
