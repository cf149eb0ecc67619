/*
 * Concrete binding for a single ElmerioTextWithIconView: the View constructor maps the tree into
 * two slots, passes bindings[1] to TextWithIconBindingBase, tags the root and schedules a first
 * pass. It binds no expressions, so executeBindings only clears the 0x1 bit that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class TextWithIconBinding2 extends TextWithIconBindingBase {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131362002, 1);
  }

  public TextWithIconBinding2(final Object bindingComponent, final View root,
      final ElmerioTextWithIconView textWithIcon) {
    super(bindingComponent, root, textWithIcon);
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
   public TextWithIconBinding2(View root) {
      this(root, mapBindings(root, 2, null, sViewsWithIds));
   }

   private TextWithIconBinding2(View root, Object[] bindings) {
      // Slot 1 matches the single entry in sViewsWithIds and must hold an ElmerioTextWithIconView,
      // or the cast fails.
      this((Object) null, root, (ElmerioTextWithIconView) bindings[1]);
      setRootTag(root);
      invalidateAll();
   }
}
