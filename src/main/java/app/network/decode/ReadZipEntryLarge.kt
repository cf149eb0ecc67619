package app.network.decode

import java.util.zip.ZipInputStream
import kotlin.io.readBytes
import app.network.SizeLimitedInputStream

internal class ReadZipEntryLarge(private val stream: ZipInputStream) {
	// Reads the current entry, at most 1 MiB.
	suspend operator fun invoke(): ByteArray =
		SizeLimitedInputStream(stream, 1048576L).readBytes()
}
