/*
 * Singleton element whose content is the text null, with a serializer handle built lazily the
 * first time it is requested.
 */
package elements;

import app.meta.ReferencesClass;
import meta.SerializerHandle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@ReferencesClass(with = NullElementSerializer.class)
public final class NullElement extends Element {
    @NotNull
    public static final NullElement INSTANCE = new NullElement();

    /**
     * Publication mode lets concurrent first calls each run the initializer, but every caller then
     * sees the one stored value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            SerializerInit.NULL_ELEMENT);

    @Override
    public final String content() {
        return "null";
    }

    @NotNull
    public final SerializerHandle serializer() {
        Lazy lazy = serializerLazy;
        return (SerializerHandle) lazy.getValue();
    }
}
