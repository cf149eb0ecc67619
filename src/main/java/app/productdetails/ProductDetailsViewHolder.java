package app.productdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;

/** A row of the product page's list that is one line of text (description, size guide, tags, comments). */
public final class ProductDetailsViewHolder extends RecyclerView.ViewHolder {
    public final ElmerioTextView textView;

    public ProductDetailsViewHolder(final View itemView) {
        super(itemView);
        this.textView = (ElmerioTextView) itemView;
    }
}
