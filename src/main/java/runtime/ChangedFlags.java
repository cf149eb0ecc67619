package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose's changed-flags of a composable's restart call (Kotlin outside Compose can't name updateChangedFlags). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
