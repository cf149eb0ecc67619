/*
 * Binds a tabbed pager screen and drives an included checkout-summary layout as a child binding.
 * The constructor maps eleven slots, clears view tags, registers the included binding, tags the
 * root and calls invalidateAll. executeBindings paints a rounded background from AppDataNormalizer
 * when bit 4 is set, and when bit 2 or 4 is set reads the edit string from words, puts it on
 * secondTotal and pushes words into the child; it then runs the child's pending bindings in the
 * same pass. Pending checks and invalidation both reach the child too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;
import app.di.AppDataNormalizer;
import androidx.databinding.ViewDataBinding;

public final class RestaurantTabsBinding extends TabbedPagerBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    public RestaurantTabsBinding(View root) {
        // Eleven slots: 0 is the root, 4 the included binding, and 5 to 10 are keyed by viewIds.
        this(root, mapBindings(root, 11, includes, viewIds));
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includes = includedLayouts;
        // The view in slot 3 includes view_restaurant_total, whose binding is placed in slot 4 and
        // later cast to CheckoutSummaryBindingBase.
        includedLayouts.setIncludes(3, new String[]{"view_restaurant_total"}, new int[]{4}, new int[]{2131558904});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362879, 5);
        viewIds.put(2131363622, 6);
        viewIds.put(2131362634, 7);
        viewIds.put(2131363512, 8);
        viewIds.put(2131363909, 9);
        viewIds.put(2131362237, 10);
    }

    private RestaurantTabsBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (ElmerioIcons) bindings[10], (MotionLayout) bindings[3], (TabLayout) bindings[8], (ElmerioTextWithIconView) bindings[6], (ElmerioTextWithIconView) bindings[2], (ViewPager2) bindings[9], (CheckoutSummaryBindingBase) bindings[4]);
        // Every bit set at first; the closing invalidateAll narrows it to 4.
        dirtyFlags = -1;
        // Clears the tags that mapBindings read from the layout, the root, the motion layout and
        // secondTotal.
        layout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        motionLayout.setTag(null);
        secondTotal.setTag(null);
        // Link the included total layout back to this binding
        ViewDataBinding totalBindingBase = totalBinding;
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        if (totalBindingBase != null) {
            setContainedBinding(totalBindingBase);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords languageWords = words;
        // Mask 6 covers bits 2 and 4; after invalidateAll flags is 4, so changed is 4 and both the
        // background and the text steps run.
        long changed = 6 & flags;
        String editText = null;
        if (changed != 0) {
            LanguageWords.CommonWords commonWords;
            // A null at any level leaves editText null, and that null is still passed to
            // setIconText and the child.
            if (languageWords != null) {
                commonWords = languageWords.getCommon();
            } else {
                commonWords = null;
            }
            LanguageWords.ElmerioHashMap elements;
            if (commonWords != null) {
                elements = commonWords.getElements();
            } else {
                elements = null;
            }
            if (elements != null) {
                editText = elements.get("edit");
            }
        }
        if ((4 & flags) != 0) {
            // The colour is a static read from AppDataNormalizer at bind time, applied only on bit
            // 4.
            BindingAdapters.setRoundedBackground(layout, AppDataNormalizer.backgroundColor, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if (changed != 0) {
            BindingAdapters.setIconText(secondTotal, editText);
            // The cast requires the included binding to be a CheckoutSummaryBinding2; its
            // languageWords is set directly, its bit 1 set under its own lock, then it notifies
            // observers and requests a rebind.
            CheckoutSummaryBinding2 checkoutSummaryBinding2 = (CheckoutSummaryBinding2) totalBinding;
            checkoutSummaryBinding2.languageWords = languageWords;
            synchronized (checkoutSummaryBinding2) {
                checkoutSummaryBinding2.dirtyFlags |= 1;
            }
            checkoutSummaryBinding2.notifyChange();
            checkoutSummaryBinding2.requestRebind();
        }
        // Runs the child's pending work now, after its flag was set above, so the new words reach
        // it in this same pass.
        executeBindingsOn(totalBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding reports pending while the child has work.
        if (totalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Invalidates the child as well, so a full refresh covers the included layout.
        totalBinding.invalidateAll();
        requestRebind();
    }
}
