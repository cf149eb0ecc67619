package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;

// The product cell product_item as the data-binding compiler writes its binding (R8 kept only the base); views by tag.
public final class ProductItemBindingImpl extends ProductItemBinding {

    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(View root) {
        this(root, mapBindings(root, 27, null, null));
    }

    private ProductItemBindingImpl(View root, Object[] bindings) {
        super(null, root,
            (LikeButton) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (LinearLayoutCompat) bindings[4],
            (AppCompatImageView) bindings[5],
            (ImageView) bindings[6],
            (ConstraintLayout) bindings[7],
            (QuantityItemView) bindings[8],
            (LinearLayout) bindings[9],
            (RecyclerView) bindings[10],
            (View) bindings[11],
            (LinearLayoutCompat) bindings[12],
            (ElmerioTextView) bindings[13],
            (SimpleRatingBar) bindings[14],
            (ConstraintLayout) bindings[15],
            (ElmerioTextView) bindings[16],
            (ElmerioTextView) bindings[17],
            (ElmerioTextView) bindings[18],
            (ElmerioTextView) bindings[19],
            (ElmerioTextView) bindings[20],
            (ElmerioTextView) bindings[21],
            (ElmerioTextView) bindings[22],
            (ElmerioTextView) bindings[23],
            (ElmerioTextView) bindings[24],
            (ElmerioTextView) bindings[25],
            (WeightAndSizeTableView) bindings[26]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
