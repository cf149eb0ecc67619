package app.network

import app.di.ApiConfig
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Builds an [ApiClient] on Retrofit; the base URL is [ApiConfig.baseUrl] unless one is set. */
class ApiClientBuilder {
    private val builder = Retrofit.Builder()
    private var baseUrl: String? = null
    var client: OkHttpClient? = null

    fun setBaseUrl(url: String): ApiClientBuilder = apply { baseUrl = url }

    fun addConverterFactory(factory: Converter.Factory): ApiClientBuilder = apply { builder.addConverterFactory(factory) }

    fun addCallAdapterFactory(factory: CallAdapter.Factory): ApiClientBuilder = apply { builder.addCallAdapterFactory(factory) }

    fun build(): ApiClient {
        builder.baseUrl(baseUrl ?: ApiConfig.baseUrl)
        client?.let { builder.client(it) }
        return ApiClient(builder.build())
    }
}
