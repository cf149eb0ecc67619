package app.player

import options.OptionsBuilder
import org.json.JSONObject

internal class PlayerOptions(@JvmField val playerOptions: JSONObject) {
    override fun toString(): String = playerOptions.toString()

    companion object {
        @JvmField
        val DEFAULT = PlayerOptions(
            OptionsBuilder(29, false)
                .apply { add(1, "controls") }
                .json as JSONObject,
        )
    }
}
