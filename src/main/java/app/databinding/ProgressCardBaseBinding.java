/*
 * Holds a progress card: a root constraint layout, a Lottie animation, an icons view, an avatar
 * image, title, value, label and footer texts, an icon-with-text view and a rounded-corner
 * progress bar, all stored as final public fields. It also carries a language-words field for
 * subclasses and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final LottieAnimationView animationView;

    public final ShapeableImageView avatarImage;

    public final ElmerioTextView footerView;

    public final ElmerioIcons iconsView;

    public final ElmerioTextWithIconView iconText;

    public final ConstraintLayout rootLayout;

    public final RoundCornerProgressBar progressBar;

    public final ElmerioTextView titleView;

    public final ElmerioTextView valueView;

    public final ElmerioTextView labelView;

    /**
     * Public, non-final and without a setter here, so direct assignment requests no rebind.
     */
    public LanguageWords mLanguageWords;

    /**
     * The title, value and label parameters sit next to each other with the same type, so a
     * swapped pair in a subclass call compiles but puts texts in the wrong views.
     */
    public ProgressCardBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LottieAnimationView animationView, ElmerioIcons iconsView, ShapeableImageView avatarImage, ElmerioTextView titleView, ElmerioTextView valueView, ElmerioTextView labelView, ElmerioTextWithIconView iconText, ElmerioTextView footerView, RoundCornerProgressBar progressBar) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.iconsView = iconsView;
        this.avatarImage = avatarImage;
        this.titleView = titleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.iconText = iconText;
        this.footerView = footerView;
        this.progressBar = progressBar;
    }

}
