/*
 * Binds a colour-picker layout to ColorPickerBinding. It draws fixed rounded backgrounds on the
 * alpha tile and the preview layout, and sets the submit button's text from the words' common
 * "save" entry. The View constructor maps thirteen slots, forwards eleven views through the public
 * constructor to the superclass, then tags the root and calls invalidateAll. Bit 1 of mDirtyFlags,
 * set by invalidateAll, drives both the backgrounds and the text. Bit 0 on its own only refreshes
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class ColorPickerBinding2 extends ColorPickerBinding  {

    /**
     * Hands every view unchanged to ColorPickerBinding. This constructor neither tags the root nor
     * calls invalidateAll; the View-based constructor does both.
     */
    public ColorPickerBinding2(Object _bindingComponent, View root, AlphaSlideBar alphaSlideBar, AlphaTileView alphaTileView, BrightnessSlideBar brightnessSlideBar, ElmerioButtonView sbSubmit, ColorPickerView colorPickerView, ElmerioEditText editText, ElmerioIcons imgView, ElmerioIcons imgCancel, ConstraintLayout previewLayout, ConstraintLayout parentLayout, ElmerioTextView words) {
        super(_bindingComponent, root, alphaSlideBar, alphaTileView, brightnessSlideBar, sbSubmit, colorPickerView, editText, imgView, imgCancel, previewLayout, parentLayout, words);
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

        // The words are resolved whenever either bit is set, and each null-guarded step leaves
        // later values null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (words != null) {
                    // read words.common
                    wordsCommon = words.getCommon();
                }


                if (wordsCommon != null) {
                    // read words.common.elements
                    wordsCommonElements = wordsCommon.getElements();
                }


                // Example: with words non-null but getElements() returning null, wordsCommonSave
                // stays null and the button gets null text.
                if (wordsCommonElements != null) {
                    // read words.common.elements.save
                    wordsCommonSave = wordsCommonElements.get("save");
                }
        }
        // Only bit 1 applies the backgrounds. They depend on fixed values and resource colours, so
        // a change to the words alone does not redraw them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Passes zero for both colour arguments, while the preview layout below reads two
            // colours from resources.
            BindingAdapters.setRoundedBackground(this.alphaTile, 0, 0.0f, 0, 40.0f, 0.0f, 0.0f, 0.0f, 0.0f);
            BindingAdapters.setRoundedBackground(this.previewLayout, getColorFromResource(this.previewLayout, 2131099821), 1.0f, getColorFromResource(this.previewLayout, 2131099877), 4.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, so the text follows every words change as well as every full
            // rebind.
            BindingAdapters.setButtonText(this.submitButton, wordsCommonSave);
        }
    }
    // bit 0: words changed, bit 1: full rebind requested
    public  long mDirtyFlags;

    @Override public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which makes executeBindings redraw the backgrounds and reset
                // the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any invalidate or set bit until executeBindings resets the flags
            // to zero.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id-to-slot table for mapBindings, filling slots 4 to 12 of the thirteen-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131363850, 4);
        viewIdMap.put(2131362723, 5);
        viewIdMap.put(2131363415, 6);
        viewIdMap.put(2131362305, 7);
        viewIdMap.put(2131362037, 8);
        viewIdMap.put(2131362153, 9);
        viewIdMap.put(2131362618, 10);
        viewIdMap.put(2131362617, 11);
        viewIdMap.put(2131362449, 12);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public ColorPickerBinding2(View root) {
        // Thirteen slots: the root sits at 0, views found by id fill 4 to 12, and slots 1 to 3
        // have no id entry.
        this(root, mapBindings(root, 13, null, viewIdMap));
    }

    private ColorPickerBinding2(View root, Object[] bindings) {
        // Slot order differs from parameter order: the alpha tile comes from slot 1, the submit
        // button from slot 2 and the preview layout from slot 3. Slot 12 is mapped but not passed
        // on.
        this((Object) null, root, (AlphaSlideBar) bindings[4], (AlphaTileView) bindings[1], (BrightnessSlideBar) bindings[5], (ElmerioButtonView) bindings[2], (ColorPickerView) bindings[6], (ElmerioEditText) bindings[7], (ElmerioIcons) bindings[8], (ElmerioIcons) bindings[9], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10], (ElmerioTextView) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }
}
