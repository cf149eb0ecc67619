package app.checks

import dagger.internal.Preconditions
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The null check Dagger's generated code makes on a module's instances and on what it builds from them. */
@OptIn(ExperimentalContracts::class)
object NullChecks {
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T {
        contract { returns() implies (value != null) }
        return Preconditions.checkNotNull<T>(value)
    }
}
