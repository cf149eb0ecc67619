package app.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.CallAdapter

/** The Retrofit call adapter factory the API client is built with: coroutines' `Deferred` results. */
object AppCallAdapterFactory {
    @JvmField
    val instance: CallAdapter.Factory = CoroutineCallAdapterFactory()
}
