/*
 * Binds a wallet and loyalty summary card. The View constructor maps seventeen slots into sixteen
 * views for OrderSummaryBinding, tags the root and sets dirtyFlags to 2 through invalidateAll.
 * executeBindings takes and clears the mask under the lock. Bit 1 gives the logo image and three
 * layouts their rounded backgrounds. Bit 0 or bit 1 resolves three strings from the common
 * elements, loyalty program and wallet maps and sends them to two text views and two icon-text
 * views. The same details string goes to both icon-text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class WalletBinding extends OrderSummaryBinding
{
    /**
     * Lists slots 9 to 16; slots 1 to 8 are not in it and include every view given a background.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Only the View constructor sets this, through invalidateAll; the long constructor doesn't
     * touch it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(2131363689, 9);
        viewsWithIds.put(2131363748, 10);
        viewsWithIds.put(2131362732, 11);
        viewsWithIds.put(2131362803, 12);
        viewsWithIds.put(2131362778, 13);
        viewsWithIds.put(2131363618, 14);
        viewsWithIds.put(2131362744, 15);
        viewsWithIds.put(2131363752, 16);
    }

    public WalletBinding(Object bindingComponent, View root, ElmerioIcons icons, AppCompatImageView image, ShapeableImageView logoImage, AppCompatImageView secondImage, ConstraintLayout firstRow, ConstraintLayout secondRow, ConstraintLayout thirdRow, ElmerioTextView firstText, ElmerioTextView subtitleText, ElmerioTextView secondText, ElmerioTextWithIconView firstAmount, ElmerioTextView thirdText, ElmerioTextView fourthText, ElmerioTextView shippingText, ElmerioTextWithIconView shippingAmount, ConstraintLayout footerLayout) {
        super(bindingComponent, root, icons, image, logoImage, secondImage, firstRow, secondRow, thirdRow, firstText, subtitleText, secondText, firstAmount, thirdText, fourthText, shippingText, shippingAmount, footerLayout);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // Flags 2 gives 2 and flags 1 gives 1; either way the texts are rebound.
        long wordsFlags = 3L & flags;
        String walletBalance = null;
        String details = null;
        String loyaltyPoints = null;
        if (wordsFlags != 0L) {
            LanguageWords.CommonWords common = null;
            LanguageWords.PagesWords pages = null;
            // Each map is looked up only if its parent section exists; a missing one leaves its
            // string null, and the adapters are still called.
            if (languageWords != null) {
                common = languageWords.getCommon();
                pages = languageWords.getPages();
            }
            LanguageWords.ElmerioHashMap elements = null;
            if (common != null) {
                elements = common.getElements();
            }
            LanguageWords.ElmerioHashMap loyaltyProgram = null;
            LanguageWords.ElmerioHashMap wallet = null;
            if (pages != null) {
                loyaltyProgram = pages.getLoyaltyProgram();
                wallet = pages.getWallet();
            }
            if (elements != null) {
                details = elements.get("details");
            }
            if (loyaltyProgram != null) {
                loyaltyPoints = loyaltyProgram.get("loyalty_points");
            }
            if (wallet != null) {
                walletBalance = wallet.get("wallet_balance");
            }
        }
        // Only bit 1, which invalidateAll sets, redoes the backgrounds; thirdRow gets none here.
        if ((flags & 2L) != 0L) {
            BindingAdapters.setRoundedBackground(this.logoImage, 0, 4.0f, ViewDataBinding.getColorFromResource(this.logoImage, 2131099700), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            // firstRow, secondRow and footerLayout share the same colour resource and the same
            // arguments.
            BindingAdapters.setRoundedBackground(this.firstRow, ViewDataBinding.getColorFromResource(this.firstRow, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.secondRow, ViewDataBinding.getColorFromResource(this.secondRow, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.footerLayout, ViewDataBinding.getColorFromResource(this.footerLayout, 2131100947), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (wordsFlags != 0L) {
            TextBindingAdapters.setText(this.subtitleText, walletBalance);
            // firstAmount and shippingAmount both show the details text.
            BindingAdapters.setIconText(this.firstAmount, details);
            TextBindingAdapters.setText(this.shippingText, loyaltyPoints);
            BindingAdapters.setIconText(this.shippingAmount, details);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 2 selects both the background branch and the text branch,
            // since 2 & 3 is nonzero.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public WalletBinding(View root) {
        // 17 slots: the root at 0 plus views at 1 to 16.
        this(root, mapBindings(root, 17, null, viewsWithIds));
    }

    private WalletBinding(View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: icons is slot 9 while logoImage is slot
        // 1.
        this((Object) null, root, (ElmerioIcons) bindings[9], (AppCompatImageView) bindings[10], (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[12], (ElmerioTextView) bindings[13], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[14], (ElmerioTextWithIconView) bindings[5], (ElmerioTextView) bindings[15], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[16], (ElmerioTextWithIconView) bindings[7], (ConstraintLayout) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }
}
