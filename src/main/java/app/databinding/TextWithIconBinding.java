/*
 * Binds a layout whose ConstraintLayout root holds one ElmerioTextWithIconView, and gives that
 * view a rounded background using two colours resolved from resources. It extends BindingBase
 * directly, so its constructor stores the view itself. It then clears tags, tags the root and
 * calls invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class TextWithIconBinding extends BindingBase {

    public final ElmerioTextWithIconView textWithIcon;

    public long dirtyFlags;

    public TextWithIconBinding(View view) {
        // Two slots: 0 is the root layout and 1 is the view kept in textWithIcon. No key map is
        // passed.
        this(view, mapBindings(view, 2, null, null));
    }

    private TextWithIconBinding(View view, Object[] objs) {
        super(view, 0, null);
        // Must be assigned before invalidateAll, whose bind reads this field.
        textWithIcon = ((ElmerioTextWithIconView) objs[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        textWithIcon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1, set by invalidateAll, is present. Both colours are looked up
            // against textWithIcon itself.
            BindingAdapters.setRoundedBackground(this.textWithIcon, getColorFromResource(this.textWithIcon, 2131100950), 1f, getColorFromResource(this.textWithIcon, 2131099675), 4f, 0f, 0f, 0f,0f);
        }
    }
}
