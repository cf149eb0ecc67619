package app.productdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductInfoViewHolder extends RecyclerView.ViewHolder {

    public ProductInfoViewHolder(final View itemView) {
        super(itemView);
    }
}
