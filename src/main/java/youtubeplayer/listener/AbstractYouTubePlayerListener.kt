package youtubeplayer.listener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

abstract class AbstractYouTubePlayerListener {

    /**
     * Called when the player is ready. Does nothing by default.
     *
     * @param youTubePlayer The player that sent the event.
     */
    open fun onReady(youTubePlayer: YouTubePlayer) {}


    /**
     * Called when the state of the player has changed. Does nothing by default.
     *
     * @param youTubePlayer The player that sent the event.
     * @param state         The new [PlayerState].
     */
    open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {}


    /**
     * Receives the current playback time. Does nothing by default.
     *
     * @param youTubePlayer The player that sent the event.
     * @param second        The current time in seconds.
     */
    open fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {}

    /**
     * Called when the player reports an error. Does nothing by default.
     *
     * @param youTubePlayer The player that sent the event.
     * @param error         The reported [PlayerError].
     */
    open fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {}

    /**
     * Receives the id of the current video. Does nothing by default.
     *
     * @param youTubePlayer The player that sent the event.
     * @param videoId       The id of the current video.
     */
    open fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}
}
