package app.productdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductDetailsViewHolder extends RecyclerView.ViewHolder {

    public ProductDetailsViewHolder(final View itemView) {
        super(itemView);
    }
}
