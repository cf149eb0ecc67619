/*
 * Binds a tabbed panel with a close icon, tab layout, content layout, title and pager taken from a
 * seven-slot array, and fills one text from the localized words model. invalidateAll sets bit 0x2,
 * and the next executeBindings walks languageWords to pages, then products, then the size_guides
 * key. The result goes to the navigationBottom view, and a null at any level leaves that text
 * null. mDirtyFlags is shared by the three overridden methods and guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductTabsBinding extends TabbedPagerBinding2 {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363573, 2);
        sViewsWithIds.put(2131362723, 3);
        sViewsWithIds.put(2131363415, 4);
        sViewsWithIds.put(2131363512, 5);
        sViewsWithIds.put(2131363909, 6);
    }

    public ProductTabsBinding(Object bindingComponent, View root, ElmerioIcons closeIcon, TabLayout tabLayout,
            LinearLayout contentLayout, ElmerioTextView tabsTitle, ViewPager2 pager) {
        super(bindingComponent, root, closeIcon, tabLayout, contentLayout, tabsTitle, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field into a local keeps the whole chain on one object even if languageWords
        // changes during the pass.
        com.elmerio.models.LanguageWords languageWords = this.languageWords;
        java.lang.String languageWordsPagesProductsSizeGuides = null;
        com.elmerio.models.LanguageWords.PagesWords languageWordsPages = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap languageWordsPagesProducts = null;

        // The 0x3 mask accepts the 0x2 from invalidateAll, since 0x2 & 0x3 = 0x2. If getPages()
        // returns null, both later steps are skipped and the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (languageWords != null) {
                    // read languageWords.pages
                    languageWordsPages = languageWords.getPages();
                }
                if (languageWordsPages != null) {
                    // read languageWords.pages.products
                    languageWordsPagesProducts = languageWordsPages.getProducts();
                }
                if (languageWordsPagesProducts != null) {
                    // read languageWords.pages.products.size_guides
                    languageWordsPagesProductsSizeGuides = languageWordsPagesProducts.get("size_guides");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The size_guides string, null or not, is passed straight to setText.
            text.TextBindingAdapters.setText(this.navigationBottom, languageWordsPagesProductsSizeGuides);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ProductTabsBinding(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private ProductTabsBinding(View root, Object[] bindings) {
        // The title is slot 1, which has no id entry; the close icon, tab layout, content layout
        // and pager are the id-mapped slots 2 to 5.
        this((Object) null, root, (ElmerioIcons) bindings[2], (TabLayout) bindings[3], (LinearLayout) bindings[4], (ElmerioTextView) bindings[1], (ViewPager2) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
}
