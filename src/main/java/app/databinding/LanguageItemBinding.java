/*
 * Fills a language item layout with three strings looked up in a LanguageWords object and gives
 * two of its views rounded backgrounds. mapBindings collects eight slots. The private constructors
 * store the views in LanguageTextBinding and the subtitleText field, clear the bound views' tags
 * and call invalidateAll. executeBindings reads mWords once and walks its nested lookups with a
 * null check at every level. It sets the texts when bit 0x1 or 0x2 is set and redraws the
 * backgrounds only for bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import utils.LayoutUtils;
import text.TextBindingAdapters;

public final class LanguageItemBinding extends LanguageTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerio.R.id.iv_check, 5);
        sViewsWithIds.put(com.elmerio.R.id.detail_text_view, 6);
        sViewsWithIds.put(com.elmerio.R.id.title_text_view, 7);
    }

    public long mDirtyFlags;
    public final com.elmerio.views.widgets.ElmerioTextView subtitleText;

    public LanguageItemBinding(View root) {
        this(root, mapBindings(root, 8, null, sViewsWithIds));
    }

    private LanguageItemBinding(View root, Object[] bindings) {
        // Slot order is not parameter order: slot 4 becomes titleView, 3 detailView, 5 iconView, 1
        // containerLayout and 0 the outer FrameLayout. Slot 2 becomes subtitleText, and slots 6
        // and 7, found through the id table, become confirmText and exchangeText.
        this(root, (com.elmerio.views.widgets.ElmerioTextView) bindings[4], (com.elmerio.views.widgets.ElmerioTextView) bindings[3], (com.elmerio.views.widgets.ElmerioIcons) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (android.widget.FrameLayout) bindings[0], (com.elmerio.views.widgets.ElmerioTextView) bindings[2], (com.elmerio.views.widgets.ElmerioTextView) bindings[6], (com.elmerio.views.widgets.ElmerioTextView) bindings[7]);
    }

    private LanguageItemBinding(View root, ElmerioTextView titleView, ElmerioTextView detailView, ElmerioIcons iconView, LinearLayoutCompat containerLayout, FrameLayout mboundView0, ElmerioTextView subtitleText, ElmerioTextView confirmText, ElmerioTextView exchangeText) {
        super(null, root, titleView, detailView, iconView, containerLayout, confirmText, exchangeText);
        // Every bit is set until invalidateAll replaces them with 0x2 at the end of the
        // constructor.
        mDirtyFlags = -1;

        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.containerLayout.setTag(null);
        mboundView0.setTag(null);
        // subtitleText is this class's own field, not LanguageTextBinding's, so it is assigned
        // only after the superclass constructor has returned.
        this.subtitleText = subtitleText;
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // mWords is read once into a local, so every lookup below works on the same object even if
        // the field is reassigned during the pass.
        LanguageWords words = this.mWords;
        String confirm = null;
        String cancel = null;
        String exchangePoints = null;
        if ((dirtyFlags & 0x3L) != 0) {
            LanguageWords.CommonWords common = null;
            LanguageWords.PagesWords pages = null;
            // A null at any level skips the remaining lookups and leaves the strings null. For
            // example, with mWords null all three setText calls below receive null.
            if (words != null) {
                common = words.getCommon();
                pages = words.getPages();
            }
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            LanguageWords.ElmerioHashMap loyaltyProgram = null;
            if (pages != null) {
                loyaltyProgram = pages.getLoyaltyProgram();
            }
            if (elements != null) {
                // The cancel string comes from the common elements map, while confirm and
                // exchange_points come from the loyalty program page map.
                cancel = elements.get("cancel");
            }
            if (loyaltyProgram != null) {
                confirm = loyaltyProgram.get("confirm");
                exchangePoints = loyaltyProgram.get("exchange_points");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    TextBindingAdapters.setText(this.titleView, confirm);
                    TextBindingAdapters.setText(this.detailView, cancel);
                    TextBindingAdapters.setText(this.subtitleText, exchangePoints);
        }
        // The shapes and colors here are fixed, so only a full invalidation (0x2) repeats them. A
        // change marked only by 0x1 updates the texts alone.
        if ((dirtyFlags & 0x2L) != 0) {
                    BindingAdapters.setRoundedBackground(this.titleView, LayoutUtils.getButtonColor(), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                    BindingAdapters.setRoundedBackground(this.containerLayout, ViewDataBinding.getColorFromResource(this.containerLayout, 2131100947), 0.0f, 0, 16.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
