package app.network.decode

import java.util.zip.ZipInputStream
import kotlin.io.readBytes
import app.network.SizeLimitedInputStream

internal class ReadZipEntrySmall(private val stream: ZipInputStream) {
	// Reads the current entry, at most 512 bytes.
	suspend operator fun invoke(): ByteArray =
		SizeLimitedInputStream(stream, 512L).readBytes()
}
