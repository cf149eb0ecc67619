/*
 * Classifies application errors as unexpected, JSON mapping, non-application throwables, or
 * network failures. Network failures split into unexpected response codes, client-side cases and
 * server errors. Each toString gives the readable name that ApplicationError puts in its message.
 */
package com.elmerio.domain.responseHandler

sealed interface ErrorType {
    object UnexpectedErrorType : ErrorType {
        override fun toString(): String {
            return "UnexpectedErrorType"
        }
    }

    object JsonMappingException : ErrorType {
        override fun toString(): String {
            return "JsonMappingException"
        }
    }

    sealed class Network :
        ErrorType {
        object UnexpectedResponseCode : Network() {
            override fun toString(): String {
                return "UnexpectedResponseCode"
            }
        }

        enum class ClientSide(val code: Int? = null) : ErrorType {
            AuthError(401),
            ForbiddenError(403),
            NotFound(404),
            BadRequest(422),
            IncorrectData(400),
            TooManyRequests(429),
            NotExists(410),
            SeeOther (303),
            ExpectationFailed(417),

            // Java Exceptions
            NoInternetConnection,
            SocketTimeout,
            ConnectException,
            NoRouteToHostException,

            LoginWithCorrectAccount,
            CartAssignIssue;

            companion object {
                /**
                 * Keys each entry by its code. Entries without a code all share the null key, so
                 * only the last of them, CartAssignIssue, is kept, and lookups by Int never reach
                 * it.
                 */
                private val map: Map<Int?, ClientSide> by lazy {
                    LinkedHashMap<Int?, ClientSide>().also {
                        entries.forEach { item ->
                            it[item.code] = item
                        }
                    }
                }

                fun contains(code: Int): Boolean = this.map.containsKey(code)

                /**
                 * For example, 404 returns NotFound, while 500 or 402 has no entry and returns
                 * null.
                 */
                fun fromStatusCode(code: Int): ClientSide? = this.map[code]
            }

            /**
             * Yields for example "401 AuthError", or "null NoInternetConnection" for entries
             * without a code.
             */
            override fun toString(): String {
                return "$code $name"
            }
        }

        object ServerSideError : Network() {
            /**
             * Any status from 500 upward counts as a server error.
             */
            val codeRange = 500..Int.MAX_VALUE
            override fun toString(): String {
                return "ServerSideError"
            }
        }
    }

    object ThrowableIsNotApplicationError : ErrorType {
        override fun toString(): String {
            return "ThrowableIsNotApplicationError"
        }
    }
}
