/*
 * Holds the views of a store rating screen, with two mutable data fields. The views are two
 * included rating-cell bindings, an empty state, a constraint layout, a motion layout, a list, a
 * title and a stepper. StoreRatingScreenBinding reads wordsData and ratingData in executeBindings
 * and pushes them into both cells. Assigning either field directly is a plain field write and
 * marks nothing dirty.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class StoreRatingBinding extends BindingBase {
    public final RatingFormBinding ratingOneCell;
    public final RatingFormBinding ratingTwoCell;
    public final NewEmptyStateView emptyState;
    public final ConstraintLayout layout;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final ElmerioTextWithIconView titleView;
    public final StepperView stepperView;
    public LanguageWords wordsData;
    public OrderDetailsRating ratingData;
    public static final int bindingLayoutId = 0;

    public StoreRatingBinding(Object lifecycleOwner, View view, RatingFormBinding ratingOneCell, RatingFormBinding ratingTwoCell, NewEmptyStateView emptyState, ConstraintLayout layout, MotionLayout motionLayout, RecyclerView recyclerView, ElmerioTextWithIconView titleView, StepperView stepperView) {
        // Unlike the other bindings here, this passes 2 rather than 0 as the second argument to
        // BindingBase.
        super(view, 2, lifecycleOwner);
        this.ratingOneCell = ratingOneCell;
        this.ratingTwoCell = ratingTwoCell;
        this.emptyState = emptyState;
        this.layout = layout;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.stepperView = stepperView;
    }
}
