/*
 * Packs a failed call's status code, error type, endpoint, message and parsed data into an
 * IOException that interceptors can throw.
 */
package com.elmerio.domain.responseHandler

import com.elmerio.models.ErrorData
import java.io.IOException

class ApplicationError(
        var errorMessage: String? = null,
        var errorData: ErrorData? = null,
        val errorCode: Int? = null,
        var errorType: ErrorType = ErrorType.UnexpectedErrorType,
        var endpoint: String = ""
) : IOException("$errorType on $endpoint .. status:[$errorCode]")
