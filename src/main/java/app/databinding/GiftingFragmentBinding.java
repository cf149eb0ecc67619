/*
 * Binds the form layout. mapBindings fills a 14-slot array that includes two nested bindings from
 * included layouts, and executeBindings turns dirty bits into work. Bit 8, set by invalidateAll,
 * restyles the next-step view. Bits 4 or 8 look up the "next_step" word for the button and push
 * languageWords into both nested bindings, marking them dirty. Each pass ends by running the
 * nested bindings' pending work, and invalidateAll and hasPendingBindings also reach into them, so
 * parent and children are refreshed and checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import utils.LayoutUtils;
import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

public final class GiftingFragmentBinding extends GiftingFormBinding {
    /**
     * Fourteen slots. The includes registered for slot 1 place the two nested bindings at slots 4
     * and 5, which the private constructor casts to summaryBlock and receiverBlock.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(14);

    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(
            1,
            new String[] {"view_gift_information", "view_receiver_information"},
            new int[] {4, 5},
            new int[] {2131558886, 2131558900}
        );
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363575, 6);
        VIEW_IDS.put(2131363573, 7);
        VIEW_IDS.put(2131363850, 8);
        VIEW_IDS.put(2131362723, 9);
        VIEW_IDS.put(2131363914, 10);
        VIEW_IDS.put(2131362980, 11);
        VIEW_IDS.put(2131363902, 12);
        VIEW_IDS.put(2131363495, 13);
    }

    /**
     * Has no initializer, so it is 0 until the constructor's invalidateAll sets 8.
     */
    public long dirtyFlags;

    /**
     * Inflates the gifting_fragment layout through DataBindingUtil, which builds the binding for
     * the inflated root and returns it.
     */
    public static GiftingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.gifting_fragment, parent, attachToParent);
    }

    public GiftingFragmentBinding(
        Object component,
        View root,
        ElmerioTextWithIconView nextStepText,
        ElmerioButtonView nextButton,
        AbstractCartItemBinding summaryBlock,
        ProfileFormBaseBinding receiverBlock,
        ElmerioIcons icons,
        ConstraintLayout container,
        MotionLayout motionLayout,
        MotionLayout secondMotionLayout,
        ElmerioTextView title,
        GiftingStepper stepper
    ) {
        super(component, root, nextStepText, nextButton, summaryBlock, receiverBlock, icons, container, motionLayout, secondMotionLayout, title, stepper);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared in one locked step, so bits set by another thread
        // during the pass survive for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        LanguageWords words = languageWords;
        String nextStep = null;
        // 12 is 8 | 4. After invalidateAll (flags 8), this block and the styling block at 8 both
        // run; with flags 4 alone, only the text and the word hand-off run. Any step of the words,
        // getBlocks, getBuyAsGift chain may be null, and then nextStep stays null.
        if ((flags & 12L) != 0) {
            LanguageWords.BlocksWords blocks = null;
            if (words != null) {
                blocks = words.getBlocks();
            }
            LanguageWords.ElmerioHashMap giftBlock = null;
            if (blocks != null) {
                giftBlock = blocks.getBuyAsGift();
            }
            if (giftBlock != null) {
                nextStep = giftBlock.get("next_step");
            }
        }

        if ((flags & 8L) != 0) {
            // The theme color is read at bind time, so a later theme change appears only after
            // another invalidateAll.
            BindingAdapters.setRoundedBackground(
                nextStepText,
                getColorFromResource(nextStepText, 2131100947),
                1.5f,
                LayoutUtils.getThemeColor(),
                8.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            );
        }

        if ((flags & 12L) != 0) {
            BindingAdapters.setTextValue(nextButton, nextStep);
            // hand the words to the included layouts and mark them dirty
            AddProductBinding addProduct = (AddProductBinding) summaryBlock;
            addProduct.mWords = words;
            // Bit 2 is OR-ed in under the child's own lock, so bits it already has pending are
            // kept.
            synchronized (addProduct) {
                addProduct.mDirtyFlags |= 2L;
            }
            addProduct.notifyChange();
            addProduct.requestRebind();
            // Both casts require the included layouts to produce an AddProductBinding and a
            // GiftOrderBinding. Any other nested binding type throws ClassCastException here.
            GiftOrderBinding giftOrder = (GiftOrderBinding) receiverBlock;
            giftOrder.mLanguageWords = words;
            synchronized (giftOrder) {
                giftOrder.dirtyFlags |= 2L;
            }
            giftOrder.notifyChange();
            giftOrder.requestRebind();
        }

        // Runs after the hand-off, so the children bind the words just pushed within this same
        // pass, whatever this pass's own flags were.
        summaryBlock.executePendingBindings();
        receiverBlock.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 selects both the styling block and the text block (8 & 12 is nonzero). The nested
            // bindings are invalidated as well, so one call resets the parent and both children.
            dirtyFlags = 8L;
        }
        summaryBlock.invalidateAll();
        receiverBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's flags are read under this lock. The children are asked
            // afterwards, summaryBlock first, and the check stops at the first one with pending
            // work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (summaryBlock.hasPendingBindings()) {
            return true;
        }
        return receiverBlock.hasPendingBindings();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public GiftingFragmentBinding(View root) {
        this(root, mapBindings(root, 14, INCLUDES, VIEW_IDS));
    }

    private GiftingFragmentBinding(View root, Object[] bindings) {
        // Slots 2 and 3 hold the button and the next-step text, slots 1 and 9 the two motion
        // layouts, and slots 6, 7, 8 and 10 the icons, container, title and stepper. Slots 4 and 5
        // are the included bindings.
        this((Object) null, root, (ElmerioTextWithIconView) bindings[3], (ElmerioButtonView) bindings[2], (AbstractCartItemBinding) bindings[4], (ProfileFormBaseBinding) bindings[5], (ElmerioIcons) bindings[6], (ConstraintLayout) bindings[7], (MotionLayout) bindings[1], (MotionLayout) bindings[9], (ElmerioTextView) bindings[8], (GiftingStepper) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }
}
