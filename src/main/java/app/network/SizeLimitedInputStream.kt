/*
 * Wraps a stream, counting the bytes each read returns and throwing IOException once the total
 * exceeds maxBytes.
 */
package app.network

import java.io.IOException
import java.io.InputStream

class SizeLimitedInputStream(
    val source: InputStream,
    val maxBytes: Long
) : InputStream() {

    var bytesRead: Long = 0

    override fun read(): Int {
        val ret = source.read()
        if (ret >= 0) countBytes(1)
        return ret
    }

    /**
     * Routed through the three-argument read so these bytes are counted too.
     */
    override fun read(b: ByteArray): Int = read(b, 0, b.size)

    @Throws(IOException::class)
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val ret = source.read(b, off, len)
        if (ret >= 0) countBytes(ret)
        return ret
    }

    @Throws(IOException::class)
    override fun close() {
        source.close()
    }

    @Throws(IOException::class)
    fun countBytes(count: Int) {
        bytesRead += count
        // Exactly maxBytes is allowed: with maxBytes 10, reads of 6 then 4 pass, and one more byte
        // throws.
        if (bytesRead > maxBytes) {
            throw IOException("InputStream exceeded maximum size $maxBytes bytes")
        }
    }
}
