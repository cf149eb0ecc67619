package mediacodec

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/** Media3's codec adapter factory, adapter and adapter configuration. */
typealias CodecAdapterFactory = MediaCodecAdapter.Factory
typealias CodecAdapter = MediaCodecAdapter
typealias CodecConfiguration = MediaCodecAdapter.Configuration
