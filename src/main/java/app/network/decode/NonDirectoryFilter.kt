/*
 * Predicate accepting only zip entries that are not directories.
 */
package app.network.decode

import java.util.zip.ZipEntry

internal object NonDirectoryFilter : (ZipEntry) -> Boolean {
	override fun invoke(entry: ZipEntry): Boolean = !entry.isDirectory
}
