package app.network.decode

import errors.ErrorInfo

internal class ErrorResult(val error: ErrorInfo) : FetchResult
