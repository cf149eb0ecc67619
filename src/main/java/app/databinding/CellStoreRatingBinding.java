package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The {@link RatingFormBinding} of the cell_store_rating layout: the store's or the shipping's rating, its stars and comment. */
public final class CellStoreRatingBinding extends RatingFormBinding {

    public CellStoreRatingBinding(View root) {
        super(null, root, (ElmerioEditText) root.findViewById(R.id.comment), (ShapeableImageView) root.findViewById(R.id.imageView4),
                (ConstraintLayout) root, (SimpleRatingBar) root.findViewById(R.id.ratingBar), (ElmerioTextView) root.findViewById(R.id.rateItem),
                (ElmerioTextView) root.findViewById(R.id.rateSubtitle), (ElmerioTextView) root.findViewById(R.id.rateWarning));
        setRootTag(root);
    }

    private boolean dirty = true;

    @Override
    public void setRating(OrderDetailsRating rating) {
        this.rating = rating;
        invalidateAll();
    }

    @Override
    public void setWords(LanguageWords words) {
        this.words = words;
        invalidateAll();
    }

    /** The screen's flag: TRUE on the cell that rates the store, FALSE on the shipping's. */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        invalidateAll();
    }

    /** The store's or the shipping's feedback (made empty where there is none yet); null if the order has none to give. */
    public OrderDetailsRating.Feedback feedback() {
        if (rating == null) return null;
        if (Boolean.TRUE.equals(enabled)) {
            if (rating.getStore() == null || !rating.getTestimonialsEnabled()) return null;
            if (rating.getStore().getFeedback() == null) rating.getStore().setFeedback(new OrderDetailsRating.Feedback());
            return rating.getStore().getFeedback();
        }
        if (rating.getShipping() == null || !rating.getShippingEnabled()) return null;
        if (rating.getShipping().getFeedback() == null) rating.getShipping().setFeedback(new OrderDetailsRating.Feedback());
        return rating.getShipping().getFeedback();
    }

    @Override
    public void executeBindings() {
        dirty = false;
        OrderDetailsRating.Feedback feedback = feedback();
        getRoot().setVisibility(feedback == null ? View.GONE : View.VISIBLE);
        LanguageWords.ElmerioHashMap texts = words == null ? null : words.getPages().getRating();
        if (Boolean.TRUE.equals(enabled)) {
            rateItem.setText(texts == null ? null : texts.get("rate_order"));
            rateSubtitle.setText(texts == null ? null : texts.get("rate_order_message"));
        } else {
            OrderDetailsRating.Company company = rating == null || rating.getShipping() == null ? null : rating.getShipping().getCompany();
            rateItem.setText(company == null ? null : company.getName());
        }
        comment.setHint(texts == null ? null : texts.get("write_product_rate"));
        if (feedback != null) {
            ratingBar.setRating(feedback.getRating());
            comment.setText(feedback.getContent());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}
