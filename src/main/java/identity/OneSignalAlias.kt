/*
 * Holds a OneSignal id paired with an external id and serializes both into a JSON object under
 * matching keys.
 */
package identity

import org.json.JSONObject

class OneSignalAlias(val onesignalId: String, val externalId: String) {

    fun toJSONObject(): JSONObject =
        JSONObject()
            .put("onesignalId", onesignalId)
            .put("externalId", externalId)
}
