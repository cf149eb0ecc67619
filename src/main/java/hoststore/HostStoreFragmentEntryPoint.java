package hoststore;

/** A fragment's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface HostStoreFragmentEntryPoint {
}
