package app.meta;

/** The default of {@link ReferencesClass#with()}: no class is named. */
public final class DefaultWith {
    private DefaultWith() {
    }
}
