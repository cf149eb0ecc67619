/*
 * Holds YouTube iframe player settings as JSON. DEFAULT takes the library builder's options with
 * controls set to 1, and toString prints that JSON.
 */
package app.player

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import org.json.JSONObject

internal class PlayerOptions(@JvmField val playerOptions: JSONObject) {
    override fun toString(): String = playerOptions.toString()

    companion object {
        @JvmField
        val DEFAULT = PlayerOptions(
            JSONObject(IFramePlayerOptions.Builder().controls(1).build().toString()),
        )
    }
}
