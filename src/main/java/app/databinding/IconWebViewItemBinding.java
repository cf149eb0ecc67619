/*
 * Concrete binding for the icon-over-web-view layout: the public View constructor maps the tree
 * into five slots, passes indexes 1 to 3 to IconWebViewBinding, tags the root and schedules a
 * first pass. No data is bound, so executeBindings only clears the dirty bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;

public final class IconWebViewItemBinding extends IconWebViewBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  /**
   * Zero by default; invalidateAll sets it to 0x1 and executeBindings resets it to 0.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363575, 1);
    sViewsWithIds.put(2131363573, 2);
    sViewsWithIds.put(2131362723, 3);
    sViewsWithIds.put(2131363933, 4);
  }

  public IconWebViewItemBinding(final Object bindingComponent, final View root,
      final ElmerioIcons icons, final ConstraintLayout container, final ElmerioWebView webView) {
    super(bindingComponent, root, icons, container, webView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

   // the constructor the data-binding compiler writes (mapBindings), dropped by R8
   public IconWebViewItemBinding(View root) {
      // Five slots; bindings[1], [2] and [3] become icons, container and webView, in that order.
      this(root, mapBindings(root, 5, null, sViewsWithIds));
   }

   private IconWebViewItemBinding(View root, Object[] bindings) {
      this((Object) null, root, (ElmerioIcons) bindings[1], (ConstraintLayout) bindings[2], (ElmerioWebView) bindings[3]);
      // setRootTag links the root to this binding before invalidateAll requests the first pass.
      setRootTag(root);
      invalidateAll();
   }
}
