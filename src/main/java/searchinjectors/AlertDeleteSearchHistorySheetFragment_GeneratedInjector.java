package searchinjectors;

/** A fragment's entry point into the fragment component (app.di.ApplicationComponent), as Hilt generates it. */
public interface AlertDeleteSearchHistorySheetFragment_GeneratedInjector {
}
