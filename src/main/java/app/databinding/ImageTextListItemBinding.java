/*
 * Concrete binding for the image-and-text list layout: the View constructor maps the tree into
 * five slots and passes indexes 1 to 4 to ImageTextListBinding as image, container, recycler view
 * and title. It then tags the root and schedules a first pass. No expressions are bound, so
 * executeBindings just clears the bit that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public final class ImageTextListItemBinding extends ImageTextListBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  /**
   * 0 until invalidateAll stores 0x1; executeBindings resets it to 0.
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363798, 1);
    sViewsWithIds.put(2131363320, 2);
    sViewsWithIds.put(2131362708, 3);
  }

  public ImageTextListItemBinding(final Object bindingComponent, final View root,
      final ImageView imageView, final ConstraintLayout container,
      final RecyclerView recyclerView, final ElmerioTextView titleView) {
    super(bindingComponent, root, imageView, container, recyclerView, titleView);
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
   public ImageTextListItemBinding(View root) {
      // bindings[1] to bindings[4] are cast in the order image, container, recycler view, title,
      // matching the super constructor's parameters.
      this(root, mapBindings(root, 5, null, sViewsWithIds));
   }

   private ImageTextListItemBinding(View root, Object[] bindings) {
      this((Object) null, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (ElmerioTextView) bindings[4]);
      // Runs after the super constructor has filled the view fields; the tag lets the root be
      // traced back to this binding.
      setRootTag(root);
      invalidateAll();
   }
}
