/*
 * Keeps final references to an image, a RecyclerView list and a title, all taken once in the
 * constructor. The constructor passes the root view, 0 and the binding component on to
 * BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ImageListBinding extends BindingBase {

   public static final int DEFAULT_INDEX;
   public final AppCompatImageView image;
   public final RecyclerView list;
   public final ElmerioTextView title;

   static {
      DEFAULT_INDEX = 0;
   }

   public ImageListBinding(Object bindingComponent, View root, AppCompatImageView image, RecyclerView list, ElmerioTextView title) {
      super(root, 0, bindingComponent);
      this.image = image;
      this.list = list;
      this.title = title;
   }
}
