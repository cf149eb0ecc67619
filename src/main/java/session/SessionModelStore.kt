/*
 * Exposes one SessionModel through a singleton store wrapping a general model store.
 */
package session

import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import com.onesignal.core.internal.preferences.IPreferencesService

/**
 * The inner store creates models with SessionModelFactory and gets the name "session" and the
 * given preferences.
 */
class SessionModelStore(prefs: IPreferencesService) : SingletonModelStore<SessionModel>(
    SimpleModelStore(
        SessionModelFactory,
        "session",
        prefs
    )
)
