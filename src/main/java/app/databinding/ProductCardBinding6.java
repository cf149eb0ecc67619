/*
 * Holds final references to a product card's two constraint layouts, its image and three text
 * views, plus a public LanguageWords field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding6 extends BindingBase {
   /**
    * This field is neither final nor set by the constructor, so it stays null until something
    * assigns it.
    */
   public LanguageWords languageWords;
   public final ConstraintLayout container;
   public final ConstraintLayout layout;
   public final AppCompatImageView imageView;
   public final ElmerioTextView titleView;
   public final ElmerioTextView subtitleView;
   public final ElmerioTextView priceView;

   public ProductCardBinding6(Object o, View view, ConstraintLayout container, ConstraintLayout layout, AppCompatImageView imageView, ElmerioTextView titleView, ElmerioTextView subtitleView, ElmerioTextView priceView) {
      super(view, 0, o);
      this.container = container;
      this.layout = layout;
      this.imageView = imageView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.priceView = priceView;
   }
}
