package app.productdetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the product page's list that is a column of rows (installment plans; quick order, gift, custom fields). */
public final class ProductInfoViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout column;

    public ProductInfoViewHolder(final View itemView) {
        super(itemView);
        this.column = (LinearLayout) itemView;
    }
}
