package app.ui.listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip

/**
 * The listener a chip group puts on its [Chip], which Material keeps private (`onCheckedChangeListenerInternal`) and its
 * own check-change listener hands on to. Read by reflection (no public member gives it); the name is material 1.4's.
 */
internal val Chip.l: CompoundButton.OnCheckedChangeListener?
    get() = Chip::class.java.getDeclaredField("onCheckedChangeListenerInternal").apply { isAccessible = true }
        .get(this) as CompoundButton.OnCheckedChangeListener?
