/*
 * Binds a gender picker: a label and two radio buttons whose texts come from the profile map of
 * the LanguageWords pages section. The constructor maps six slots, checks the radio group's type,
 * stores labelText itself and hands the container and both radio buttons to GenderBaseBinding. It
 * then clears the tags of the root, the label and the radios and marks the binding dirty.
 * executeBindings takes and clears dirtyFlags under the lock and, when bit 0 or bit 1 is set,
 * reads three strings and pushes them into the views. hasPendingBindings and invalidateAll share
 * the same mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;
import text.TextBindingAdapters;

public final class GenderBinding extends GenderBaseBinding
{
    /**
     * Only slots 4 and 5 are listed; slots 0 to 3 are not in this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Kept in this class rather than the base, and filled from slot 1 after the super call.
     */
    public final ElmerioTextView labelText;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131362879, 4);
        viewsWithIds.put(2131363175, 5);
    }

    public GenderBinding(View view) {
        this(view, mapBindings(view, 6, null, viewsWithIds));
    }

    private GenderBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat)bindings[4], (AppCompatRadioButton)bindings[3], (AppCompatRadioButton)bindings[2]);
        // The radio group has no field of its own and is only checked for its type
        RadioGroup genderGroup = (RadioGroup)bindings[5];
        ((FrameLayout)bindings[0]).setTag(null);
        this.labelText = (ElmerioTextView)bindings[1];
        this.labelText.setTag(null);
        this.femaleRadio.setTag(null);
        this.maleRadio.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // After invalidateAll, flags is 2 and 2 & 3 = 2, so the texts are bound.
        long wordsFlags = flags & 3L;
        String placeholder = null;
        String maleText = null;
        String femaleText = null;
        if (wordsFlags != 0) {
            LanguageWords.PagesWords pages = null;
            if (languageWords != null) {
                pages = languageWords.getPages();
            }
            LanguageWords.ElmerioHashMap profile = null;
            if (pages != null) {
                profile = pages.getProfile();
            }
            // If pages or profile is missing, all three strings stay null and the setters still
            // run with null.
            if (profile != null) {
                maleText = profile.get("male");
                femaleText = profile.get("female");
                placeholder = profile.get("gender_placeholder");
            }
        }
        if (wordsFlags != 0) {
            TextBindingAdapters.setText(this.labelText, placeholder);
            TextBindingAdapters.setText(this.femaleRadio, femaleText);
            TextBindingAdapters.setText(this.maleRadio, maleText);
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
            // Replacing the mask with 2 is enough, since 2 alone passes the 3 mask in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
