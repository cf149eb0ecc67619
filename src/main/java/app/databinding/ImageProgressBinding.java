/*
 * Holds an image, a badge, a progress bar and a discount text taken from a mapped view array. It
 * has no bound expressions, so executeBindings only clears dirtyFlags and changes no view. The 0x1
 * bit set by invalidateAll keeps hasPendingBindings true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageProgressBinding extends ImageBaseBinding {

	public static final SparseIntArray viewIdIndexes = new SparseIntArray();
	public long dirtyFlags;

	static {
		viewIdIndexes.put(2131362333, 1);
		viewIdIndexes.put(2131363716, 2);
		viewIdIndexes.put(2131362737, 3);
		viewIdIndexes.put(2131362723, 4);
		viewIdIndexes.put(2131363160, 5);
	}
	
	public ImageProgressBinding(
		final Object _bindingComponent, final View view,
		final ImageView imageView,
		final androidx.appcompat.widget.AppCompatImageView imageBadge,
		final ProgressBar loading,
		final ElmerioTextView textDiscountPlanForCart
	) {
		super(_bindingComponent, view,
			imageView,
			imageBadge,
			loading,
			textDiscountPlanForCart
		);
	}
	
	@Override
	public final void executeBindings() {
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
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public ImageProgressBinding(View root) {
      // Six slots: 0 for the root and 1 to 5 from viewIdIndexes.
      this(root, mapBindings(root, 6, null, viewIdIndexes));
   }

   private ImageProgressBinding(View root, Object[] bindings) {
      // Slot order must match the parent constructor's parameters: image, badge, progress bar,
      // then text. Each cast throws ClassCastException if the layout holds a different view type
      // at that slot.
      this((Object) null, root, (ImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (ProgressBar) bindings[3], (ElmerioTextView) bindings[4]);
      setRootTag(root);
      invalidateAll();
   }
}
