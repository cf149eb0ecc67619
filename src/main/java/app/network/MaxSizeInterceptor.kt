/*
 * Caps a response body's size through a "Max-Size" request header, which is stripped before
 * sending. When its value parses as a number, the body stream is wrapped in SizeLimitedInputStream
 * with that limit.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source

class MaxSizeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val mutableRequest = originalRequest.newBuilder()
        mutableRequest.removeHeader("Max-Size")
        val initialResponse = chain.proceed(mutableRequest.build())
        val initialBody = initialResponse.body!!

        // A missing or non-numeric header returns the response unchanged.
        val maxSize = originalRequest.headers("Max-Size").firstOrNull()?.toLongOrNull() ?: return initialResponse
        return initialResponse.newBuilder().body(
            initialBody.byteStream().run {
                SizeLimitedInputStream(this, maxSize)
            }.source().buffer().run {
                // Content type and declared length come from the original body.
                asResponseBody(initialBody.contentType(), initialBody.contentLength())
            }
        ).build()
    }
}
