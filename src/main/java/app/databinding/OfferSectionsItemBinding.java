/*
 * Concrete binding for the offer-sections layout: the View constructor maps the tree into five
 * slots and passes indexes 1 to 4 to OfferSectionsBinding as container, first list, second list
 * and header. It then tags the root and schedules a first pass. executeBindings binds nothing; it
 * only clears the bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.offerComponents.OfferHeader;

public final class OfferSectionsItemBinding extends OfferSectionsBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  /**
   * 0x1 while a pass is pending and 0 after executeBindings; every access in this class goes
   * through synchronized (this).
   */
  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363570, 1);
    sViewsWithIds.put(2131363344, 2);
    sViewsWithIds.put(2131363317, 3);
  }

  public OfferSectionsItemBinding(final Object bindingComponent, final View root,
      final ConstraintLayout container, final RecyclerView recyclerView,
      final RecyclerView recyclerView1, final OfferHeader header) {
    super(bindingComponent, root, container, recyclerView, recyclerView1, header);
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
   public OfferSectionsItemBinding(View root) {
      // Index 1 is the container and indexes 2 and 3 are the two lists, as the casts below expect;
      // a different layout order would fail with ClassCastException.
      this(root, mapBindings(root, 5, null, sViewsWithIds));
   }

   private OfferSectionsItemBinding(View root, Object[] bindings) {
      this((Object) null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (OfferHeader) bindings[4]);
      setRootTag(root);
      invalidateAll();
   }
}
