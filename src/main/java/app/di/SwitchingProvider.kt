package app.di

import app.inject.InstanceProvider
import app.preconditions.ProvideChecks
import app.tracking.AdjustTracker
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.google.gson.Gson

/**
 * The application component's scoped bindings by id (Hilt's SingletonCImpl.SwitchingProvider), kept once each through
 * [app.inject.Memoizer]: 0 the analytics tracker (Adjust's, as EcommerceTracker reads it), 1 the auth interceptor, 2 Gson.
 */
class SwitchingProvider<T>(private val component: AppComponentImpl, private val id: Int) : InstanceProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (id) {
        0 -> AdjustTracker(ProvideChecks.checkProvided(component.applicationContextModule.context))
        1 -> AuthInterceptor(component.provideUserSharedPreferences())
        2 -> Gson()
        else -> throw AssertionError(id)
    } as T
}
