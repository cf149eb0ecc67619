package app.inject

import dagger.internal.DoubleCheck

/** Scoped bindings: [provider]'s first instance, kept (Dagger's [DoubleCheck]). */
object Memoizer {
    @JvmStatic
    fun <T> memoize(provider: InstanceProvider<T>): InstanceProvider<T> {
        val once = DoubleCheck.provider(provider)
        return InstanceProvider { once.get() }
    }
}
