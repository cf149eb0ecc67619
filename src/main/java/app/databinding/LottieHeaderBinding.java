/*
 * Holds a header for subclasses to bind: an image, a Lottie animation view and a container,
 * together with two nested bindings, headerInclude and loaderInclude. Every reference is final and
 * set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieHeaderBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final SingleTextBinding2 headerInclude;
    public final ThreeInputBaseBinding loaderInclude;
    public final AppCompatImageView image;
    public final LottieAnimationView animation;
    public final ConstraintLayout container;

    public LottieHeaderBinding(Object _bindingComponent, View _root, SingleTextBinding2 headerInclude, ThreeInputBaseBinding loaderInclude, AppCompatImageView image, LottieAnimationView animation, ConstraintLayout container) {
        // Passes 2 as the count that PlainLayoutBinding names localFieldCount, where the other
        // abstract bindings here pass 0.
        super(_root, 2, _bindingComponent);
        this.headerInclude = headerInclude;
        this.loaderInclude = loaderInclude;
        this.image = image;
        this.animation = animation;
        this.container = container;
    }
}
