/*
 * Uploads an option image for the cached cart by building a multipart body with option_id and,
 * when a file is given, the image under a timestamp name.
 */
package app.cache.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class UploadImageLambda(
	private val owner: RepositoryHolder,
	private val imageFile: java.io.File?,
	private val fileName: String?,
	private val optionId: Long
) {
	suspend fun invoke(): Any? {
		val api = owner.cartApi
		val cartId = owner.cartCache.getCartId()
		val builder = okhttp3.MultipartBody.Builder()
		var finalFileName: String? = null
		builder.addFormDataPart("option_id", optionId.toString())
		if (imageFile != null) {
			if (fileName != null) {
				val parts = fileName.split(".")
				// Keeps the text after the last dot as extension and media subtype, and a null
				// fileName leaves it null, giving a "null" suffix.
				finalFileName = parts.last()
			}
			builder.addFormDataPart(
				"image_file",
				java.util.Date().time.toString() + "." + finalFileName,
				imageFile.asRequestBody("image/$finalFileName".toMediaTypeOrNull())
			)
		}
		val multipart = builder.build()
		return api.uploadCartOptionImage(cartId, multipart.parts)
	}
}
