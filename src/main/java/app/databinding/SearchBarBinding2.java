/*
 * Binds a search screen: it fills the empty-state title and the search hint from localized strings
 * in the inherited words object and gives the icon and the search input rounded, resource-colored
 * backgrounds. Either bit of mask 3 refreshes the strings and value 2 alone refreshes the
 * backgrounds; invalidateAll sets 2, so a full pass does both, and assigning words by itself sets
 * no flag. It is built by inflating its layout or from a root view mapped into seven slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;

public final class SearchBarBinding2 extends SearchListBinding {
    // view id -> binding slot
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131362845, 4);
        sparseIntArray.put(2131363509, 5);
        sparseIntArray.put(2131363346, 6);
    }

    public SearchBarBinding2(View view) {
        this(view, mapBindings(view, 7, null, viewIndexes));
    }

    private SearchBarBinding2(View view, Object[] objArr) {
        // Slot 2 becomes the icons, 3 the empty state, 1 the search input, 6 the list and 5 the
        // swipe-to-refresh layout; the three views bound in executeBindings and the root in slot 0
        // get their tags cleared.
        super((Object) null, view, (ElmerioIcons) objArr[2], (EmptyStateView) objArr[3], (ElmerioEditText) objArr[1], (RecyclerView) objArr[6], (ElmerioSwipeToRefreshLayout) objArr[5]);
        this.dirtyFlags = -1;
        ((SearchListBinding) this).icons.setTag((Object) null);
        ((SearchListBinding) this).emptyState.setTag((Object) null);
        ((SearchListBinding) this).searchInput.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The binding DataBindingUtil makes for this layout must be a SearchBarBinding2, or the
     * implicit cast throws ClassCastException.
     */
    public static SearchBarBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_bar_2, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords languageWords = ((SearchListBinding) this).words;
        long j2 = 3L & j;
        String str = null;
        String str2 = null;
        // Each lookup level may be null and then leaves its string null; e.g. with words set but
        // no blocks words, the empty-state title still comes from the categories page while the
        // hint is null.
        if (j2 != 0) {
            LanguageWords.PagesWords pagesWords;
            LanguageWords.BlocksWords blocksWords;
            if (languageWords != null) {
                pagesWords = languageWords.getPages();
                blocksWords = languageWords.getBlocks();
            } else {
                blocksWords = null;
                pagesWords = null;
            }
            LanguageWords.ElmerioHashMap elmerioHashMap;
            if (pagesWords != null) {
                elmerioHashMap = pagesWords.getCategories();
            } else {
                elmerioHashMap = null;
            }
            LanguageWords.ElmerioHashMap elmerioHashMap2;
            if (blocksWords != null) {
                elmerioHashMap2 = blocksWords.getHeader();
            } else {
                elmerioHashMap2 = null;
            }
            if (elmerioHashMap != null) {
                str = elmerioHashMap.get("no_products");
            }
            if (elmerioHashMap2 != null) {
                str2 = elmerioHashMap2.get("search_placeholder");
            }
        }
        // Backgrounds are applied before the texts within one pass; with flags 1 this block is
        // skipped and only the two strings are rebound.
        if ((j & 2) != 0) {
            ElmerioIcons elmerioIcons = ((SearchListBinding) this).icons;
            BindingAdapters.setRoundedBackground(elmerioIcons, ViewDataBinding.getColorFromResource(elmerioIcons, 2131099880), 0.0f, 0, 180.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            ElmerioEditText elmerioEditText = ((SearchListBinding) this).searchInput;
            BindingAdapters.setRoundedBackground(elmerioEditText, ViewDataBinding.getColorFromResource(elmerioEditText, 2131099880), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (j2 != 0) {
            ((SearchListBinding) this).emptyState.setTextTitle(str);
            ((SearchListBinding) this).searchInput.setHint(str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
