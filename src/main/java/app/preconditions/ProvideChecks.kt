package app.preconditions

import dagger.internal.Preconditions
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The null check Dagger makes on what a `@Provides` method returns. */
@OptIn(ExperimentalContracts::class)
object ProvideChecks {
    @JvmStatic
    fun <T : Any> checkProvided(value: T?): T {
        contract { returns() implies (value != null) }
        return Preconditions.checkNotNullFromProvides<T>(value)
    }
}
