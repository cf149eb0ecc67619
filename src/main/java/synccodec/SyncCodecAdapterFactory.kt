package synccodec

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfiguration

/** Media3's synchronous codec adapter factory; [type] tells the merged uses of the class apart. */
class SyncCodecAdapterFactory(val type: Int) : CodecAdapterFactory {
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter =
        SynchronousMediaCodecAdapter.Factory().createAdapter(configuration)
}
