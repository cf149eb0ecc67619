package app.network.decode

import kotlin.Exception as ErrorInfo

internal class ErrorResult(val error: ErrorInfo) : FetchResult
