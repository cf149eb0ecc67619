package app.converter

import com.google.gson.Gson
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit's Gson converter factory over the given [Gson] (GsonConverterFactory.create), under the callers' names. */
object GsonConverter {
    @JvmStatic fun create(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)

    @JvmStatic fun fromGson(gson: Gson): Converter.Factory = create(gson)
}
