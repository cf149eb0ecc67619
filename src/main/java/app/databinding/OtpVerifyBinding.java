/*
 * Holds the views of a one-time code screen in final fields: a submit button, a logo image, a
 * PinView for the code and four message texts. A mutable languageWords field is also kept.
 * Everything is assigned once in the constructor, and no binding logic is declared here.
 */
package app.databinding;

import android.view.View;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpVerifyBinding extends BindingBase {

    /**
     * The first view is the submit button and the PinView is third, so callers must keep this
     * order. Four message texts follow, assigned first to fourth.
     */
    public OtpVerifyBinding(Object bindingComponent, View root, ElmerioButtonView last, ShapeableImageView second, PinView third, ElmerioTextView fourth, ElmerioTextView fifth, ElmerioTextView sixth, ElmerioTextView seventh) {
        // Passes 0 directly, which equals defaultFlag.
        super(root, 0, bindingComponent);
        submitButton = last;
        logoImage = second;
        pinInput = third;
        firstMessage = fourth;
        secondMessage = fifth;
        thirdMessage = sixth;
        fourthMessage = seventh;
    }

    public final ShapeableImageView logoImage;
    public final PinView pinInput;
    public final ElmerioTextView fourthMessage;
    public final ElmerioButtonView submitButton;
    public final ElmerioTextView firstMessage;
    public final ElmerioTextView secondMessage;
    /**
     * Not final and not set here, so it stays null until assigned from outside.
     */
    public LanguageWords languageWords;
    public final ElmerioTextView thirdMessage;
    public static final int defaultFlag = 0;
}
