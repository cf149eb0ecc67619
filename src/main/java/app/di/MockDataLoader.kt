/*
 * Reads a named JSON file from the mockData assets into a string and parses the AutomationApp
 * schema response with Gson. It then sorts the tab bar screens and normalizes the app data before
 * returning them. A response with no data yields an empty SchemaModel.
 */
package app.di

import android.content.Context
import com.google.gson.Gson
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel
import java.io.IOException
import org.json.JSONObject

/**
 * Loads schema data from the bundled mockData assets.
 */
object MockDataLoader {
    /**
     * Returns null and prints the stack trace when the asset cannot be opened or read.
     */
    fun readAssetText(context: Context, name: String): String? {
        return try {
            val input = context.assets.open("mockData/$name.json")
            // available() is used as the full length, and a single read is expected to fill the
            // buffer.
            val size = input.available()
            val buffer = ByteArray(size)
            input.read(buffer)
            input.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun loadMockSchema(context: Context): SchemaModel {
        val json = JSONObject(readAssetText(context, "AutomationApp") ?: "AutomationApp")
        // The JSON is turned back into text and parsed against the type token so Gson keeps the
        // generic SchemaModel type.
        val response: ResponseModel<SchemaModel> = Gson().fromJson(json.toString(), SchemaResponseTypeToken().type)
        response.data?.appData?.tabBar?.sortScreen()
        response.data?.appData?.let { AppDataNormalizer.normalize(it) }
        return (response.data ?: SchemaModel())
    }
}
