package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerio.R;

import android.widget.ImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

// The binding of article_item as the data-binding compiler writes it (not in the first commit). A blog article's cell (ArticleViewHolder): image, name, date and author.
public final class ArticleItemBinding extends BindingBase {

    public final ImageView ivArticleImage;
    public final ElmerioTextView tvArticleName;
    public final ElmerioTextView tvArticleDate;
    public final ElmerioTextWithIconView tvArticleAuthor;
    private long mDirtyFlags = -1L;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivArticleImage, 1);
        sViewsWithIds.put(R.id.tvArticleName, 2);
        sViewsWithIds.put(R.id.tvArticleDate, 3);
        sViewsWithIds.put(R.id.tvArticleAuthor, 4);
    }

    public ArticleItemBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ArticleItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.ivArticleImage = (ImageView) bindings[1];
        this.tvArticleName = (ElmerioTextView) bindings[2];
        this.tvArticleDate = (ElmerioTextView) bindings[3];
        this.tvArticleAuthor = (ElmerioTextWithIconView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.article_item, parent, attachToParent);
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
