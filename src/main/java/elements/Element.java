/*
 * Abstract element whose text form is its content(); toString returns exactly that, and a shared
 * companion object is exposed statically.
 */
package elements;

import app.meta.ReferencesClass;

import org.jetbrains.annotations.NotNull;

@ReferencesClass(with = ElementSerializer.class)
public abstract class Element extends ElementBase {
    @NotNull
    public static final ElementCompanion Companion = new ElementCompanion();

    public abstract String content();

    @Override
    public String toString() {
        String content = this.content();
        return content;
    }
}
