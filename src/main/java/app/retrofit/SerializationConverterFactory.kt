package app.retrofit

import A.Serializer
import Ef.JsonFormat
import Nf.ApiClient
import Nf.Converter
import Nf.ConverterFactory
import Q7.RequestBodyConverter
import Z3.SerializerLookup
import io.sentry.a1_2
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

        val data = SerializerLookup.serializerFor((serializer.format as JsonFormat).serializersModule, type)


        return RequestBodyConverter(contentType, data, serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: ApiClient,
    ): Converter<ResponseBody, *> {

        val data = SerializerLookup.serializerFor((serializer.format as JsonFormat).serializersModule, type)
        return a1_2(data, serializer)
    }
}
