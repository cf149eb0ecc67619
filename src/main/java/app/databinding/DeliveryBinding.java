/*
 * Abstract binding for the receiving_method layout. It holds the layout's submit button, two
 * delivery-type views, a MotionLayout, a frame, a pager indicator, a progress bar, two lists and a
 * header text, plus a mutable LanguageWords reference. Callers create it through inflate, which
 * hands the layout to DataBindingUtil and returns the binding the library maps to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elmerio.R;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class DeliveryBinding extends BindingBase {

    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
    }

    /**
     * This class never reads mWords and has no setter for it, so assigning it triggers no
     * rebinding on its own.
     */
    public LanguageWords mWords;
    public final ElmerioButtonView mSubmitButton;
    public final DeliveryTypeView mDeliveryOne;
    public final DeliveryTypeView mDeliveryTwo;
    public final MotionLayout mMotionLayout;
    public final FrameLayout mFrame;
    public final PagerIndicator mPagerIndicator;
    public final ProgressBar mProgress;
    public final RecyclerView mListOne;
    public final RecyclerView mListTwo;
    public final ElmerioTextView mHeaderText;

    /**
     * The ten views are stored in argument order; only the root, 0 and the binding component go to
     * BindingBase.
     */
    public DeliveryBinding(Object bindingComponent, View root,
        ElmerioButtonView submitButton,
        DeliveryTypeView deliveryOne,
        DeliveryTypeView deliveryTwo,
        MotionLayout motionLayout, FrameLayout frame,
        PagerIndicator pagerIndicator,
        ProgressBar progress, RecyclerView listOne,
        RecyclerView listTwo,
        ElmerioTextView headerText) {
        super(root, 0, bindingComponent);
        this.mSubmitButton = submitButton;
        this.mDeliveryOne = deliveryOne;
        this.mDeliveryTwo = deliveryTwo;
        this.mMotionLayout = motionLayout;
        this.mFrame = frame;
        this.mPagerIndicator = pagerIndicator;
        this.mProgress = progress;
        this.mListOne = listOne;
        this.mListTwo = listTwo;
        this.mHeaderText = headerText;
    }

    /** The branches screen (receiving_method): how the order is received, and where. */
    public static DeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so its result is cast to DeliveryBinding at this
        // return, and a layout mapped to another binding type fails with ClassCastException here.
        // With attachToParent false, the parent only supplies layout parameters and may be null.
        return DataBindingUtil.inflate(inflater, R.layout.receiving_method, parent, attachToParent);
    }
}
