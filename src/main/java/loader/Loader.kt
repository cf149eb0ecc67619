package loader

/** Loads a resource. */
fun interface Loader {
    fun load(): Any?
}

/** A task that runs [loader] ([kind] tells the merged tasks apart: 0 loads). */
class LoaderTask(private val loader: Loader, private val kind: Int) : Runnable {
    var result: Any? = null

    override fun run() {
        if (kind == 0) result = loader.load()
    }
}
