/*
 * Maps a throwable from data access into the form callers receive. Common socket and host-lookup
 * failures become typed ApplicationErrors, and JSON parse failures become a mapping error.
 * Cancellation, connection shutdown and TLS or certificate failures pass through unchanged, as do
 * existing ApplicationErrors. Unexpected cases and some ApplicationError types are first reported
 * to Sentry at WARNING or DEBUG level.
 */
package app.shared

import com.google.gson.JsonSyntaxException
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import io.sentry.SentryLevel
import app.logging.SentryLogger
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.internal.http2.ConnectionShutdownException

object ErrorMapper {
    fun toApplicationError(throwable: Throwable): Throwable {
        // Branches are tested in order. ConnectException and NoRouteToHostException are
        // SocketException subclasses, so they must stay above the SocketException branch to keep
        // their own error types. Likewise the SSL subclasses sit above SSLException.
        return when (throwable) {
            is UnknownHostException -> ApplicationError(
                errorType = ErrorType.Network.ClientSide.NoInternetConnection,
            )
            is SocketTimeoutException -> ApplicationError(
                errorType = ErrorType.Network.ClientSide.SocketTimeout,
            )
            is ConnectException -> ApplicationError(
                errorType = ErrorType.Network.ClientSide.ConnectException,
            )
            is CancellationException, is ConnectionShutdownException -> throwable
            is NoRouteToHostException -> ApplicationError(
                errorType = ErrorType.Network.ClientSide.NoRouteToHostException,
            )
            is SocketException -> ApplicationError(
                errorType = ErrorType.Network.ClientSide.NoRouteToHostException,
            )
            is SSLHandshakeException,
            is CertificateException,
            is SSLPeerUnverifiedException,
            is SSLException,
                -> throwable
            is JsonSyntaxException -> {
                // A JSON syntax failure is reported as a warning before being replaced by a
                // mapping error.
                SentryLogger.log(SentryLevel.WARNING, throwable)
                ApplicationError(
                    errorType = ErrorType.JsonMappingException,
                )
            }
            is ApplicationError -> {
                // ApplicationErrors are never rewrapped; this branch only decides whether to
                // report them.
                when (throwable.errorType) {
                    ErrorType.Network.ClientSide.SocketTimeout,
                    ErrorType.Network.ServerSideError,
                    ErrorType.Network.ClientSide.BadRequest,
                    ErrorType.Network.ClientSide.TooManyRequests,
                    ErrorType.Network.ClientSide.NotExists,
                    ErrorType.Network.ClientSide.NotFound,
                    ErrorType.Network.ClientSide.AuthError,
                    ErrorType.Network.ClientSide.NoInternetConnection,
                    ErrorType.Network.ClientSide.IncorrectData,
                    -> throwable
                    ErrorType.Network.ClientSide.ForbiddenError -> {
                        // A forbidden error is reported at DEBUG only when it carries a message;
                        // either way it is returned unchanged.
                        if (throwable.errorMessage == null) {
                            throwable
                        } else {
                            SentryLogger.log(SentryLevel.DEBUG, throwable)
                            throwable
                        }
                    }
                    else -> {
                        // Any other ApplicationError type, such as a JSON mapping error, is
                        // reported at DEBUG.
                        SentryLogger.log(SentryLevel.DEBUG, throwable)
                        throwable
                    }
                }
            }
            else -> {
                // The wrapper adds a fixed message for Sentry and keeps the original as its cause;
                // the caller still gets the unwrapped throwable.
                SentryLogger.log(SentryLevel.WARNING, Exception("unknown exception BaseRepository", throwable))
                throwable
            }
        }
    }
}
