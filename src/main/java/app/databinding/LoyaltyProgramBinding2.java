/*
 * Fills the points label from the language words and the name and description labels from the
 * program, and gives the logo a rounded background. The base setters store a model and call
 * invalidateAll, which sets flag 4 and requests a rebind. executeBindings then takes and clears
 * the flag word under the lock and updates the views whose masks match. The view constructor maps
 * eleven slots, casts them into the base fields, tags the root and queues the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import text.TextBindingAdapters;

public final class LoyaltyProgramBinding2 extends LoyaltyBaseBinding {

    /**
     * Maps view ids to slots 5 to 10. Slots 1 to 4 are the four views that executeBindings writes
     * to.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362863, 5);
        sViewsWithIds.put(2131363105, 6);
        sViewsWithIds.put(2131363709, 7);
        sViewsWithIds.put(2131362736, 8);
        sViewsWithIds.put(2131362096, 9);
        sViewsWithIds.put(2131363512, 10);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long __dataBindingFlags;
        synchronized (this) {
            // Copying the flags and then clearing them under the lock means an invalidateAll that
            // arrives mid-bind sets a fresh flag, which the next pass handles instead of it being
            // lost.
            __dataBindingFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        LoyaltyProgram _loyaltyProgram = mLoyaltyProgram;
        LanguageWords.PagesWords languageWordsPages = null;
        LanguageWords.ElmerioHashMap languageWordsPagesLoyaltyProgram = null;
        java.lang.String languageWordsPagesLoyaltyProgramPoint = null;
        java.lang.String languageWordsPagesLoyaltyProgramDescription = null;
        java.lang.String _loyaltyProgramName = null;
        // Flag 1: language words, flag 2: loyalty program, flag 4: full rebind
        if ((__dataBindingFlags & ((long) 5)) != 0) {
            // Mask 5 tests bits 1 and 4. After invalidateAll the flags are 4, and 4 & 5 = 4, so
            // this lookup runs. Each hop is null-guarded, so a missing words object, pages object
            // or program section leaves the point text null.
            if (languageWords != null) {
                languageWordsPages = languageWords.getPages();
            }
            if (languageWordsPages != null) {
                languageWordsPagesLoyaltyProgram = languageWordsPages.getLoyaltyProgram();
            }
            if (languageWordsPagesLoyaltyProgram != null) {
                languageWordsPagesLoyaltyProgramPoint = languageWordsPagesLoyaltyProgram.get("point");
            }
        }
        if ((__dataBindingFlags & ((long) 6)) != 0) {
            // Mask 6 tests bits 2 and 4. A null program leaves both strings null, and the variable
            // named after a language word actually carries the program's description.
            if (_loyaltyProgram != null) {
                languageWordsPagesLoyaltyProgramDescription = _loyaltyProgram.getDescription();
                _loyaltyProgramName = _loyaltyProgram.getName();
            }
        }
        if ((__dataBindingFlags & ((long) 4)) != 0) {
            // Only the full-rebind bit styles the logo, so a pass with only bit 1 or 2 set would
            // leave its background untouched.
            BindingAdapters.setRoundedBackground(logoImage, 0, 0.0F, 0, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        }
        if ((__dataBindingFlags & ((long) 6)) != 0) {
            TextBindingAdapters.setText(descriptionView, languageWordsPagesLoyaltyProgramDescription);
            TextBindingAdapters.setText(nameView, _loyaltyProgramName);
        }
        if ((__dataBindingFlags & ((long) 5)) != 0) {
            TextBindingAdapters.setText(pointsView, languageWordsPagesLoyaltyProgramPoint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 rather than ORing it in; bit 4 alone already matches every mask tested
            // in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public LoyaltyProgramBinding2(Object bindingComponent, View root, ShapeableImageView logoImage, ShapeableImageView avatarImage, LoginView loginView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TabLayout tabLayout, ElmerioTextView descriptionView, ElmerioTextView pointsView, ElmerioTextView subtitleView, ElmerioTextView nameView) {
        super(bindingComponent, root, logoImage, avatarImage, loginView, headerLayout, contentLayout, tabLayout, descriptionView, pointsView, subtitleView, nameView);
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public LoyaltyProgramBinding2(View root) {
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private LoyaltyProgramBinding2(View root, Object[] bindings) {
        // Slots are cast in base-constructor order, not slot order: slots 2, 3 and 4 become
        // description, points and name, while slot 10 becomes subtitle.
        this((Object) null, root, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[5], (LoginView) bindings[6], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (TabLayout) bindings[9], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }
}
