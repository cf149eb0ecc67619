/*
 * Binds a receiving-method screen with delivery and pickup options, a pager, two lists, a submit
 * button and a header. The View constructor maps the tree into thirteen slots and hands ten views
 * to DeliveryBinding, and invalidateAll sets bit 0x2 and requests a rebind. executeBindings takes
 * and clears the flags. When bit 0x1 or 0x2 is set, it reads pages.checkout["order_now"] for the
 * submit button and blocks.home["select_the_receiving_method"] for the header from the words model
 * mWords. Each lookup step tolerates null and leaves its string null, which is still passed to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import text.TextBindingAdapters;

public final class ReceivingMethodBinding extends DeliveryBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 0x2 by invalidateAll, and read and cleared under synchronized (this) in
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        // Indexes 3 to 12 are registered here; the private constructor also reads indexes 1 and 2,
        // for the submit button and the header text.
        sViewsWithIds.put(2131363079, 3);
        sViewsWithIds.put(2131363323, 4);
        sViewsWithIds.put(2131363068, 5);
        sViewsWithIds.put(2131362844, 6);
        sViewsWithIds.put(2131362324, 7);
        sViewsWithIds.put(2131362374, 8);
        sViewsWithIds.put(2131362561, 9);
        sViewsWithIds.put(2131362574, 10);
        sViewsWithIds.put(2131363301, 11);
        sViewsWithIds.put(2131363043, 12);
    }

    public ReceivingMethodBinding(Object bindingComponent, View root, ElmerioButtonView submitButton,
            DeliveryTypeView deliveryType, DeliveryTypeView pickupType, MotionLayout motionLayout,
            FrameLayout frameLayout, PagerIndicator pagerIndicator, ProgressBar progressBar,
            RecyclerView firstList, RecyclerView secondList, ElmerioTextView headerText) {
        super(bindingComponent, root, submitButton, deliveryType, pickupType, motionLayout, frameLayout,
                pagerIndicator, progressBar, firstList, secondList, headerText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask in executeBindings, so a full invalidation
            // recomputes both strings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing before reading the model means an invalidateAll during this pass sets new
            // bits and schedules another pass.
            dirtyFlags = 0L;
        }
        LanguageWords words = mWords;
        long wordsChanged = flags & 0x3L;
        String orderNowText = null;
        String selectTheReceivingMethodText = null;

        if (wordsChanged != 0) {
            LanguageWords.PagesWords wordsPages = null;
            LanguageWords.BlocksWords wordsBlocks = null;
            // pages and blocks are separate branches, so a null in one leaves only its own string
            // null; for example, a missing blocks object still lets order_now reach the button.
            if (words != null) {
                // read words.pages
                wordsPages = words.getPages();
                // read words.blocks
                wordsBlocks = words.getBlocks();
            }

            LanguageWords.ElmerioHashMap wordsPagesCheckout = null;
            if (wordsPages != null) {
                // read words.pages.checkout
                wordsPagesCheckout = wordsPages.getCheckout();
            }

            LanguageWords.ElmerioHashMap wordsBlocksHome = null;
            if (wordsBlocks != null) {
                // read words.blocks.home
                wordsBlocksHome = wordsBlocks.getHome();
            }

            if (wordsPagesCheckout != null) {
                // read words.pages.checkout[order_now]
                orderNowText = wordsPagesCheckout.get("order_now");
            }

            if (wordsBlocksHome != null) {
                // read words.blocks.home[select_the_receiving_method]
                selectTheReceivingMethodText = wordsBlocksHome.get("select_the_receiving_method");
            }
        }
        // Both views are updated together whenever the mask matched, even if only one string was
        // found.
        if (wordsChanged != 0) {
            BindingAdapters.setButtonText(mSubmitButton, orderNowText);
            TextBindingAdapters.setText(mHeaderText, selectTheReceivingMethodText);
        }
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ReceivingMethodBinding(View root) {
        // mapBindings fills a thirteen-entry array, and the private constructor indexes it by
        // position.
        this(root, mapBindings(root, 13, null, sViewsWithIds));
    }

    private ReceivingMethodBinding(View root, Object[] bindings) {
        // The argument order follows DeliveryBinding's constructor: bindings[3] and [4] are the
        // two DeliveryTypeViews, and [9] and [10] are the two RecyclerViews.
        this((Object) null, root, (ElmerioButtonView) bindings[1], (DeliveryTypeView) bindings[3], (DeliveryTypeView) bindings[4], (MotionLayout) bindings[5], (FrameLayout) bindings[6], (PagerIndicator) bindings[7], (ProgressBar) bindings[8], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (ElmerioTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }
}
