package Q7

import A.Serializer
import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

/** Retrofit's kotlinx-serialization response converter (internal to `converter-kotlinx-serialization`): a body to a value. */
class ResponseBodyConverter<T>(
    val loader: DeserializationStrategy<T>,
    val serializer: Serializer,
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = serializer.fromResponseBody(loader, value)
}
