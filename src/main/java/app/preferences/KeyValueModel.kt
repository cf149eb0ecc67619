/*
 * Exposes a key/value pair as typed properties stored in the model under the names "key" and
 * "value".
 */
package app.preferences

import com.onesignal.common.modeling.Model

class KeyValueModel : Model() {
    var key: String
        get() {
            return getStringProperty("key", StringConverter)
        }
        set(value) {
            setStringProperty("key", value)
        }

    var value: Any
        get() {
            return getAnyProperty("value", AnyConverter)
        }
        set(value) {
            // forceChange makes the write count as a change even when the value is unchanged.
            setAnyProperty("value", value, forceChange = true)
        }
}
