/*
 * Back-press callback holding an enabled flag and a level; handling a back press only reads the
 * level into a local.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int level;

    public BackPressCallback(boolean enabled, int level) {
        super(enabled);
        this.level = level;
    }

    private final void release() {
    }

    private final void clearState() {
    }

    @Override
    public void handleOnBackPressed() {
        int level = this.level;
    }
}
