package session

import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import com.onesignal.core.internal.preferences.IPreferencesService as PreferenceStore

class SessionModelStore(prefs: PreferenceStore) : SingletonModelStore<SessionModel>(
    SimpleModelStore(
        SessionModelFactory,
        "session",
        prefs
    )
)
