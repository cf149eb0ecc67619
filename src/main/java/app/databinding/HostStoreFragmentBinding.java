package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.IncludedLayoutBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;
import com.elmerio.features.hostStoreFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class HostStoreFragmentBinding extends AbstractHostStoreBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131363897, 2);
        VIEW_IDS.put(2131362302, 3);
        VIEW_IDS.put(2131363323, 4);
        VIEW_IDS.put(2131363068, 5);
        VIEW_IDS.put(2131362194, 6);
        VIEW_IDS.put(2131363628, 7);
        VIEW_IDS.put(2131363302, 8);
        VIEW_IDS.put(2131362052, 9);
        VIEW_IDS.put(2131363573, 10);
        VIEW_IDS.put(2131362656, 11);
        VIEW_IDS.put(2131362715, 12);
        VIEW_IDS.put(2131363849, 13);
        VIEW_IDS.put(2131362195, 14);
        VIEW_IDS.put(2131362232, 15);
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        R();
    }

    public HostStoreFragmentBinding(Object _bindingComponent, View root, AppAdsView appAdsView, AppBarLayout appBarLayout, LikeButton likeButton, LikeButton likeButton2, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, PagerIndicator pagerIndicator, RecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar, ConstraintLayout constraintLayout2, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextView elmerioTextView, IncludedLayoutBinding includedBinding) {
        super(_bindingComponent, root, appAdsView, appBarLayout, likeButton, likeButton2, imageView, constraintLayout, imageView2, pagerIndicator, recyclerView, recyclerView2, toolbar, constraintLayout2, elmerioTextWithIconView, elmerioTextView, includedBinding);
    }
}
