/*
 * Turns failing HTTP responses into thrown ApplicationErrors. intercept lets the call proceed,
 * then for statuses 300 to 499 hands the response to getErrorData. That method picks the error
 * type, collects messages from a BaseModel body, and fills ErrorData for a 401 or a 303. From 500
 * upward only the status message is used. In both cases the response is closed before throwing;
 * other statuses are returned unchanged.
 */
package com.elmerio.domain.responseHandler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.BaseModel
import com.elmerio.models.ErrorData
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ExceptionInterceptor : Interceptor {
    private fun getErrorData(response: Response, currentErrorType: ErrorType, responseCode:Int, request : Request): ApplicationError{
        // A 404 from any URL containing "assign" becomes CartAssignIssue; every other case keeps
        // the type found from the status.
        val errorType = if(request.url.toString().contains("assign") && responseCode == 404) ErrorType.Network.ClientSide.CartAssignIssue else currentErrorType
        val returnedResponseError = ApplicationError(
            errorCode = responseCode,
            errorType = errorType,
            endpoint = request.url.toString().removePrefix("https://api.shop.example/store/v1/")
        )

        // The body is read once as text and reused by both parses below, since reading consumes
        // it.
        val json = String(response.body!!.bytes())
        var errorModel : BaseModel? = null

        var error: String? = null

        // If the body does not parse as BaseModel or carries no error, errorMessage stays null.
        try {
            errorModel = Gson().fromJson(json, BaseModel::class.java)
            errorModel?.error?.getArrayErrorMessages()?.let {
                error = it
            }
        } catch (e: Throwable) {
            // do nothing .. already it's supposed to be BaseModel error
        }

        returnedResponseError.errorMessage = error

        try {
            returnedResponseError.errorData = when (errorType) {
                ErrorType.Network.ClientSide.AuthError -> ErrorData(true)
                else -> if (response.code == 303) {
                    ErrorData(
                        cartId = Gson().fromJson(json, JsonObject::class.java)
                            .getAsJsonObject("data")
                            .getAsJsonPrimitive("cart_id")
                            .asLong
                    )
                } else null
            }
        } catch (e: Throwable){
            // do nothing .. already it's the same error
        }
        return returnedResponseError
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)
        val code = response.code

        // For example, 404 maps to NotFound, while 402 has no entry and becomes
        // UnexpectedResponseCode.
        if (code in 300..499) {
            val applicationError =
                getErrorData(
                    response,
                    ErrorType.Network.ClientSide.fromStatusCode(code)
                        ?: ErrorType.Network.UnexpectedResponseCode,

                    code,
                    request
                )
            // Closed here because the caller receives the exception, never this response.
            response.close()

            throw applicationError
        } else if (code in ErrorType.Network.ServerSideError.codeRange) {
            val message = response.message
            val error = ApplicationError(
                errorMessage = message,
                errorCode = code,
                errorType = ErrorType.Network.ServerSideError,
                endpoint = request.url.toString().removePrefix("https://api.shop.example/store/v1/")
            )

            response.close()

            throw error
        }
        return response
    }
}
