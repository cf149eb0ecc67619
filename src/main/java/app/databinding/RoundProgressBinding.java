package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;

import bindingcore.BindingInflater;

public final class RoundProgressBinding extends ProgressBaseBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIdIndexes.put(2131362813, 1);
		viewIdIndexes.put(2131363158, 2);
		viewIdIndexes.put(2131363665, 3);
	}
	
	public RoundProgressBinding(final View view) {
		final Object[] bindings = BindingInflater.mapBindings(view, 4, null,
			viewIdIndexes);
		super(null, view,
			((ConstraintLayout)bindings[1]),
			((RoundCornerProgressBar)bindings[2]),
			((ElmerioTextView)bindings[3]));
		((ConstraintLayout)bindings[0]).setTag(null);
		setRootTag(view);
		markDirty();
	}
	
	@Override
	public final void executeBinding() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void markDirty() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}
}
