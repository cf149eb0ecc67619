/*
 * Abstract holder for a form layout with a stepper, two motion layouts, a next button and a title.
 * It also keeps two nested bindings for included sub-layouts (summaryBlock and receiverBlock) and
 * a mutable languageWords field. GiftingFragmentBinding evaluates expressions and drives the
 * nested bindings; this class only stores references.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class GiftingFormBinding extends BindingBase {
    public static final int UNSET = 0;
    public final ElmerioTextWithIconView nextStepText;
    public final ElmerioButtonView nextButton;
    /**
     * These two are bindings, not views. The concrete subclass casts them to concrete binding
     * types and forwards words, invalidation and pending-binding checks to them.
     */
    public final AbstractCartItemBinding summaryBlock;
    public final ProfileFormBaseBinding receiverBlock;
    public final ElmerioIcons icons;
    public final ConstraintLayout container;
    public final MotionLayout motionLayout;
    public final ElmerioTextView titleText;
    public final MotionLayout secondMotionLayout;
    public final GiftingStepper stepper;
    public LanguageWords languageWords;

    /**
     * secondMotionLayout comes before titleText in the parameter list, unlike the field order.
     * Positional callers, including the subclass's slot casts, must follow this signature.
     */
    public GiftingFormBinding(
        Object bindingComponent,
        View root,
        ElmerioTextWithIconView nextStepText,
        ElmerioButtonView nextButton,
        AbstractCartItemBinding summaryBlock,
        ProfileFormBaseBinding receiverBlock,
        ElmerioIcons icons,
        ConstraintLayout container,
        MotionLayout motionLayout,
        MotionLayout secondMotionLayout,
        ElmerioTextView titleText,
        GiftingStepper stepper
    ) {
        // Passes 2 to BindingBase, where the other abstract holders shown pass 0 or 1.
        super(root, 2, bindingComponent);
        this.nextStepText = nextStepText;
        this.nextButton = nextButton;
        this.summaryBlock = summaryBlock;
        this.receiverBlock = receiverBlock;
        this.icons = icons;
        this.container = container;
        this.motionLayout = motionLayout;
        this.secondMotionLayout = secondMotionLayout;
        this.titleText = titleText;
        this.stepper = stepper;
    }
}
