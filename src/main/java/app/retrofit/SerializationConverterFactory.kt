/*
 * Connects Retrofit to kotlinx.serialization: each converter method resolves a serializer for the
 * declared type from the format's serializers module, then passes it, along with the shared
 * serializer, to the matching request or response converter.
 */
package app.retrofit

import A.Serializer
import kotlinx.serialization.SerialFormat as JsonFormat
import retrofit2.Retrofit as ApiClient
import retrofit2.Converter
import retrofit2.Converter.Factory as ConverterFactory
import Q7.RequestBodyConverter
import kotlinx.serialization.serializer as serializerFor
import Q7.ResponseBodyConverter
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

class SerializationConverterFactory(
    val contentType: MediaType,
    val serializer: Serializer
) : ConverterFactory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: ApiClient
    ): Converter<*, RequestBody> {

        // The cast throws ClassCastException if the format is not a SerialFormat, and the lookup
        // throws SerializationException if no serializer can be resolved for the type.
        val data = (serializer.format as JsonFormat).serializersModule.serializerFor(type)


        return RequestBodyConverter(contentType, data, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: ApiClient,
    ): Converter<ResponseBody, *> {

        // Uses the same lookup as the request side, so both directions resolve a type the same
        // way; no content type is passed here.
        val data = (serializer.format as JsonFormat).serializersModule.serializerFor(type)
        return ResponseBodyConverter(data, serializer)
    }
}
