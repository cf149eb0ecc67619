package options;

/** A widget's entry point into the view component (di.ViewComponentImpl), as Hilt generates it. */
public interface OptionsViewInjector {
}
