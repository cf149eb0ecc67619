/*
 * Holds final references to an item's image, two text-with-icon views and a label so subclasses
 * can bind them; AvatarItemBinding is one such subclass and styles the image.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding3 extends BindingBase {
   public static final int $stable;
   public final ShapeableImageView image;
   public final ElmerioTextWithIconView titleWithIcon;
   public final ElmerioTextView label;
   public final ElmerioTextWithIconView subtitleWithIcon;

   static {
      $stable = 0;
   }

   /**
    * The views are assigned in parameter order after the base constructor receives the root view.
    */
   public ImageTextItemBinding3(Object o, View view, ShapeableImageView image, ElmerioTextWithIconView titleWithIcon, ElmerioTextView label, ElmerioTextWithIconView subtitleWithIcon) {
      super(view, 0, o);
      this.image = image;
      this.titleWithIcon = titleWithIcon;
      this.label = label;
      this.subtitleWithIcon = subtitleWithIcon;
   }
}
