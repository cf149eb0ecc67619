package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/** The {@link RatingFormBinding} of the cell_store_rating layout: one thing to rate, its stars and comment. */
public final class CellStoreRatingBinding extends RatingFormBinding {

    public CellStoreRatingBinding(View root) {
        super(null, root, (ElmerioEditText) root.findViewById(R.id.comment), (ShapeableImageView) root.findViewById(R.id.imageView4),
                (ConstraintLayout) root, (SimpleRatingBar) root.findViewById(R.id.ratingBar), (ElmerioTextView) root.findViewById(R.id.rateItem),
                (ElmerioTextView) root.findViewById(R.id.rateSubtitle), (ElmerioTextView) root.findViewById(R.id.rateWarning));
        setRootTag(root);
    }

    public static CellStoreRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CellStoreRatingBinding(inflater.inflate(R.layout.cell_store_rating, parent, attachToParent));
    }

    @Override
    public void setRating(OrderDetailsRating rating) {
        this.rating = rating;
    }

    @Override
    public void setWords(LanguageWords words) {
        this.words = words;
    }

    /** A rated thing shows its stars and comment but takes no new ones. */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        boolean on = enabled == null || enabled;
        ratingBar.setEnabled(on);
        comment.setEnabled(on);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
