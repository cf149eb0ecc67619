/*
 * Holds final references to a card's frame, two constraint layouts, image and label for subclasses
 * that bind them. The constructor only stores the views after passing the root to the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameCardBinding extends BindingBase {
   public static final int $stable;
   public final FrameLayout frame;
   public final ConstraintLayout layout;
   public final ConstraintLayout footer;
   public final ShapeableImageView image;
   public final ElmerioTextView label;

   static {
      $stable = 0;
   }

   /**
    * Each view is assigned once here and, being final, cannot be swapped later.
    */
   public FrameCardBinding(Object o, View view, FrameLayout frame, ConstraintLayout layout, ConstraintLayout footer, ShapeableImageView image, ElmerioTextView label) {
      super(view, 0, o);
      this.frame = frame;
      this.layout = layout;
      this.footer = footer;
      this.image = image;
      this.label = label;
   }
}
