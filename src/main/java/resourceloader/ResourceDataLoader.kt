package resourceloader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

/** Glide's loader of a model (a resource id) into data, its factory and the registry that builds loaders. */
typealias DataLoader = ModelLoader<Int, Any>
typealias LoaderRegistry = MultiModelLoaderFactory

/** Glide's loader factory for resource ids; it keeps no resources to tear down. */
interface DataLoaderFactory : ModelLoaderFactory<Int, Any> {
    override fun teardown() {}
}

/** Opens and closes a raw resource as the data Glide decodes (an asset file descriptor, a stream). */
interface RawResourceOpener {
    fun getDataClass(): Class<*>
    fun open(res: Resources, resId: Int, theme: Resources.Theme?): Any
    fun close(data: Any)
}

/**
 * Loads a resource id: through [opener] straight from the app's resources, or through [delegate], a loader of
 * the registry for the same model.
 */
class ResourceDataLoader private constructor(
    private val context: Context,
    private val opener: RawResourceOpener?,
    private val delegate: ModelLoader<Int, out Any>?,
) : DataLoader {
    constructor(context: Context, opener: RawResourceOpener) : this(context, opener, null)
    constructor(context: Context, delegate: ModelLoader<Int, out Any>) : this(context, null, delegate)

    override fun handles(model: Int): Boolean = delegate?.handles(model) ?: true

    @Suppress("UNCHECKED_CAST")
    override fun buildLoadData(model: Int, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? {
        delegate?.let { return it.buildLoadData(model, width, height, options) as ModelLoader.LoadData<Any>? }
        val opener = opener!!
        return ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<Any> {
            private var data: Any? = null

            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) {
                try {
                    data = opener.open(context.resources, model, context.theme)
                    callback.onDataReady(data)
                } catch (e: Resources.NotFoundException) {
                    callback.onLoadFailed(e)
                }
            }

            override fun cleanup() {
                data?.let { opener.close(it) }
            }

            override fun cancel() {}

            @Suppress("UNCHECKED_CAST")
            override fun getDataClass(): Class<Any> = opener.getDataClass() as Class<Any>

            override fun getDataSource(): DataSource = DataSource.LOCAL
        })
    }
}

/** Loads a resource id as its `android.resource://` Uri. [type] tells the merged uses of the class apart. */
class ResourceIdLoader(private val context: Context, val type: Int) : DataLoader {
    override fun handles(model: Int): Boolean = true

    override fun buildLoadData(model: Int, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any> {
        val res = context.resources
        val uri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(res.getResourcePackageName(model))
            .appendPath(res.getResourceTypeName(model))
            .appendPath(res.getResourceEntryName(model))
            .build()
        return ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<Any> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Any>) = callback.onDataReady(uri)
            override fun cleanup() {}
            override fun cancel() {}
            override fun getDataClass(): Class<Any> = Any::class.java
            override fun getDataSource(): DataSource = DataSource.LOCAL
        })
    }
}
