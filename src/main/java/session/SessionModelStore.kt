package session

import com.onesignal.common.modeling.SimpleModelStore
import com.onesignal.common.modeling.SingletonModelStore
import preferences.PreferenceStore

class SessionModelStore(prefs: PreferenceStore) : SingletonModelStore<SessionModel>(
    SimpleModelStore(
        SessionModelFactory,
        "session",
        prefs
    )
)
