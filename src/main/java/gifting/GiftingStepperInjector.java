package gifting;

/** A widget's entry point into the view component (di.ViewComponentImpl), as Hilt generates it. */
public interface GiftingStepperInjector {
}
