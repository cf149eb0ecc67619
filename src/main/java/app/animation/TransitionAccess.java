package app.animation;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Scale;
import androidx.compose.animation.TransitionData;

import java.lang.reflect.Field;

/**
 * Reads what Compose animation keeps internal to its module ({@code EnterTransition.data}, {@code Scale}'s origin):
 * Java sees the public getters the bytecode has; the scale's packed origin has no Java-callable getter, so it is
 * read from its field.
 */
final class TransitionAccess {
    private TransitionAccess() {
    }

    static Object data(EnterTransition transition) {
        return transition.getData$animation_release();
    }

    static Object data(ExitTransition transition) {
        return transition.getData$animation_release();
    }

    /** The packed transform origin of the transition's scale, or null when it does not scale. */
    static Long scaleOrigin(Object data) {
        Scale scale = ((TransitionData) data).getScale();
        if (scale == null) {
            return null;
        }
        try {
            Field origin = Scale.class.getDeclaredField("transformOrigin");
            origin.setAccessible(true);
            return origin.getLong(scale);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
