package com.onesignal.common.modeling

/** Stand-in for OneSignal's single-model store (not served here): the one model of [store], made on first read. */
open class SingletonModelStore<TModel : Model>(val store: SimpleModelStore<TModel>) {
    val model: TModel
        get() = store.models.firstOrNull() ?: store.create()
}
