/*
 * Describes a review item as final references to thirteen views, from the image and rating bar to
 * the date and action labels. It also holds two mutable inputs, a Comment and a LanguageWords,
 * which subclasses must accept through bindComment and bindLanguageWords. The constructor stores
 * only the views, so both inputs start null and are never set here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.models.Comment;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewItemBinding extends BindingBase {
   public final ElmerioTextView actionView;
   public final ElmerioTextView bodyView;
   public Comment comment;
   public final AppCompatImageView badge;
   public final ElmerioTextView countView;
   public final ElmerioTextView dateView;
   public final ElmerioTextView nameView;
   public LanguageWords languageWords;
   public final ElmerioTextWithIconView titleWithIcon;
   public final ConstraintLayout footer;
   public final ConstraintLayout container;
   public final ElmerioIcons icons;
   public final ShapeableImageView image;
   public final ElmerioTextView subtitleView;
   public final SimpleRatingBar ratingBar;

   /**
    * The parameter order differs from the field order, so callers must follow this signature
    * rather than the field listing: image first, action label last.
    */
   public ReviewItemBinding(Object o, View view, ShapeableImageView image, ElmerioIcons icons, ConstraintLayout container, SimpleRatingBar ratingBar, ConstraintLayout footer, AppCompatImageView badge, ElmerioTextWithIconView titleWithIcon, ElmerioTextView nameView, ElmerioTextView subtitleView, ElmerioTextView bodyView, ElmerioTextView countView, ElmerioTextView dateView, ElmerioTextView actionView) {
      super(view, 0, o);
      this.image = image;
      this.icons = icons;
      this.container = container;
      this.ratingBar = ratingBar;
      this.footer = footer;
      this.badge = badge;
      this.titleWithIcon = titleWithIcon;
      this.nameView = nameView;
      this.subtitleView = subtitleView;
      this.bodyView = bodyView;
      this.countView = countView;
      this.dateView = dateView;
      this.actionView = actionView;
   }

   /**
    * This method is abstract, so each subclass decides how a new Comment reaches the views.
    */
   public abstract void bindComment(Comment comment);

   public abstract void bindLanguageWords(LanguageWords words);
}
