/*
 * Opens raw resources as input streams and picks a loader according to kind. It also reads the
 * stored list layout from default shared preferences and assembles a TransportComponent from the
 * context. Both loadListType and buildInjector depend on context, which only the context-taking
 * constructors or a later assignment set. buildInjector fills the component's sources in
 * dependency order, so each provider is built from ones created before it.
 */
package app.loader

import android.content.Context
import android.content.res.Resources
import app.prefs.ListType
import backends.BackendFactory
import backends.BackendRegistryFactory
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import dispatch.UploadFactory
import helpers.ParcelListWriter
import injection.Source
import modelloading.ContextLoader
import modelloading.Loader
import modelloading.LoaderFactory
import modelloading.LoaderRegistry
import modelloading.ResourceIdLoader
import modelloading.ResourceStreamOpener
import providers.Memoized
import scheduling.SimpleFactory
import scheduling.WorkFactory
import transport.ExecutorFactory
import transport.RuntimeFactory
import transport.TransportComponent
import java.io.InputStream
import java.io.StringReader

// kind selects which loader createFetcher builds.
class RawResourceLoader private constructor(val kind: Int) : LoaderFactory, ResourceStreamOpener<InputStream> {

    var context: Context? = null

    /**
     * Built without a context, so context must be assigned before loadListType or buildInjector is
     * used.
     */
    constructor() : this(1)

    constructor(context: Context, kind: Int) : this(kind) {
        this.context = context
    }

    /**
     * Gives kind 3, which createFetcher handles like every kind except 2.
     */
    constructor(context: Context) : this(3) {
        this.context = context
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java
    override fun openResource(res: Resources, resId: Int, theme: Resources.Theme?) = res.openRawResource(resId)
    override fun closeResource(data: InputStream) = data.close()

    /**
     * Only kind 2 produces a ResourceIdLoader, which gets this object as its stream opener; kinds
     * 1 and 3 both get a ContextLoader built with 2.
     */
    override fun createFetcher(model: LoaderRegistry): Loader<InputStream> {
        return when (kind) {
            2 -> ResourceIdLoader(context, this)
            else -> ContextLoader(context, 2)
        }
    }

    fun loadListType(): ListType {
        val context = context
        val preferences = ParcelListWriter.preferencesOf(context, "context", context, 0, "getDefaultSharedPreferences(...)")
        val string = preferences.getString("list_type", "") ?: ""
        val gson = Gson()
        val reader = JsonReader(StringReader(string))
        // Lenient mode lets loosely formatted JSON, such as an unquoted enum name, still
        // deserialize.
        reader.isLenient = true
        val obj: Any? = gson.fromJson(reader, ListType::class.java)
        // Any value that does not yield a ListType, including the empty default for a missing key,
        // falls back to Vertical.
        val listType = obj as? ListType
        return listType ?: ListType.Vertical
    }

    fun buildInjector(): TransportComponent {
        // Fails fast with IllegalStateException when no context has been set.
        val fContext = context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")

        // Wires the component's providers in dependency order.
        val component = TransportComponent()
        component.executor = Memoized.of(ExecutorFactory.INSTANCE)
        val instanceFactory = SimpleFactory(fContext, 2)
        component.context = instanceFactory
        val creationFactory = BackendFactory(instanceFactory)
        component.backendRegistry = Memoized.of(BackendRegistryFactory(instanceFactory, creationFactory))
        // Reading the context source back from the component makes every later factory share the
        // instanceFactory set above.
        val contextSource = component.context
        component.schemaManager = BackendFactory(contextSource as Source<Context>)
        val memoizedContext = Memoized.of(SimpleFactory(contextSource, 1))
        val schemaManager = component.schemaManager
        // The same memoized event store is passed several times below, so every consumer gets this
        // one provider.
        val eventStore = Memoized.of(RuntimeFactory(schemaManager, memoizedContext))
        component.eventStore = eventStore
        val cache = SimpleFactory()
        val contextSource2 = component.context
        val workFactory = WorkFactory(contextSource2, eventStore, cache)
        val executor = component.executor
        val backendRegistry = component.backendRegistry

        // This factory, setBinding and providerFactoryArray2 all share the executor, backend
        // registry, work factory and event store that were built earlier.
        val providerFactoryArray = RuntimeFactory(
            executor,
            backendRegistry,
            workFactory,
            eventStore,
            eventStore
        )
        val setBinding = UploadFactory(
            contextSource2,
            backendRegistry,
            eventStore,
            workFactory,
            executor,
            eventStore,
            eventStore
        )
        val providerFactoryArray2 = WorkFactory(
            executor,
            eventStore,
            workFactory,
            eventStore
        )

        // The runtime is assembled last because it needs all three factories built just above.
        component.runtime = Memoized.of(
            RuntimeFactory(
                providerFactoryArray,
                setBinding,
                providerFactoryArray2
            )
        )

        // At this point executor, context, backendRegistry, schemaManager, eventStore and runtime
        // have all been assigned.
        return component
    }
}
