package app.network

import retrofit2.Retrofit

/** The app's Retrofit: makes the `app.api` interfaces. */
class ApiClient(val retrofit: Retrofit) {
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
