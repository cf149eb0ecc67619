package com.onesignal.common.modeling

import com.onesignal.core.internal.preferences.IPreferencesService

/**
 * Stand-in for OneSignal's model store (com.onesignal:core, not served here): the models of one kind, named [name],
 * made by [create]; [prefs] is where OneSignal keeps them between runs.
 */
open class SimpleModelStore<TModel : Model>(
    private val create: () -> TModel,
    val name: String,
    val prefs: IPreferencesService? = null,
) {
    val models = ArrayList<TModel>()

    fun create(): TModel = create.invoke().also { models.add(it) }
}
