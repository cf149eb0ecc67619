/*
 * Binds a payment-method layout and sets its save button's text from the LanguageWords passed to
 * setWords. The constructor maps eight views, passes four to PaymentMethodBinding and calls
 * invalidateAll. setWords stores the words, sets bit 0 of mDirtyFlags and asks for a rebind. When
 * either bit is set, executeBindings takes and clears the flags under lock, then walks
 * words.common.elements to its "save" entry. Each step is null-guarded, so a gap anywhere leaves
 * the button with null text instead of throwing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class CheckoutMethodsBinding extends PaymentMethodBinding {

    public CheckoutMethodsBinding(View root) {
        // Eight slots: the root sits at 0, and views found by id through viewIdMap fill slots 2 to
        // 7.
        this(root, mapBindings(root, 8, null, viewIdMap));
    }

    private CheckoutMethodsBinding(View root, Object[] bindings) {
        // Slots 2, 3 and 6 are mapped but not passed on; only the four views the superclass takes
        // are kept.
        super(null, root,
                (ElmerioButtonView) bindings[1],
                (ElmerioIcons) bindings[5],
                (RadioGroup) bindings[7],
                (ElmerioTextView) bindings[4]);this.saveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. Because executeBindings tests mask 0x3, this also
                // re-reads the words.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordsCommonSave = null;
        com.elmerio.models.LanguageWords.ElmerioHashMap wordsCommonElements = null;
        com.elmerio.models.LanguageWords.CommonWords wordsCommon = null;
        com.elmerio.models.LanguageWords words = this.words;

        // Mask 0x3 covers both bits, so the text is recomputed after a words change or a full
        // invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                if (words != null) {
                    // read words.common
                    wordsCommon = words.getCommon();
                }


                if (wordsCommon != null) {
                    // read words.common.elements
                    wordsCommonElements = wordsCommon.getElements();
                }


                // If words, common or elements is null, wordsCommonSave stays null. For example,
                // words whose getCommon() returns null lead to setButtonText(saveButton, null).
                if (wordsCommonElements != null) {
                    // read words.common.elements.save
                    wordsCommonSave = wordsCommonElements.get("save");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setButtonText(this.saveButton, wordsCommonSave);
        }
    }
    // bit 0: words changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unlike invalidateAll, this ORs in bit 0, so a pending full rebind (bit 1) survives.
     * notifyChange alerts registered callbacks, and requestRebind then schedules executeBindings.
     */
    @Override public final void setWords(com.elmerio.models.LanguageWords Words) {
        this.words = Words;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
    /**
     * Id-to-slot table used by mapBindings; its slots 2 to 7 line up with the eight-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362982, 2);
        viewIdMap.put(2131362873, 3);
        viewIdMap.put(2131363850, 4);
        viewIdMap.put(2131362723, 5);
        viewIdMap.put(2131363412, 6);
        viewIdMap.put(2131363284, 7);
    }
}
