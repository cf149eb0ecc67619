package asynccodec

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration

/**
 * Media3's asynchronous codec adapter factory for a track type (the configuration's format tells it); [enabled]
 * turns on its asynchronous crypto flag.
 */
class AsyncCodecAdapterFactory(val trackType: Int) : CodecAdapterFactory {
    var enabled = false

    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter =
        DefaultMediaCodecAdapterFactory().forceEnableAsynchronous()
            .experimentalSetAsyncCryptoFlagEnabled(enabled)
            .createAdapter(configuration)
}
