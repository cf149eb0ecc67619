package app.preconditions

import dagger.internal.Preconditions

/** The null check Dagger makes on what a `@Provides` method returns. */
object ProvideChecks {
    @JvmStatic
    fun <T : Any> checkProvided(value: T?): T = Preconditions.checkNotNullFromProvides<T>(value)
}
