package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import binding.BindingInflater;

public final class TextWithIconBinding extends BindingInflater {

    public final ElmerioTextWithIconView textWithIcon;

    public long dirtyFlags;

    public TextWithIconBinding(View view) {
        this(view, BindingInflater.mapBindings(view, 2, null, null));
    }

    private TextWithIconBinding(View view, Object[] objs) {
        super(view, 0, null);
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
            BindingAdapters.setConstraints(this.textWithIcon, getColor(this.textWithIcon, 2131100950), 1f, getColor(this.textWithIcon, 2131099675), 4f, 0f, 0f, 0f,0f);
        }
    }
}
