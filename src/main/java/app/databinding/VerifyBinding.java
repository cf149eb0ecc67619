/*
 * Binds a code-verification screen: the submit button and two messages get translated strings
 * drawn from three different LanguageWords maps. The View constructor maps eight slots and hands
 * the button, image, PinView and four messages to OtpVerifyBinding, then tags the root and marks
 * the binding dirty. executeBindings takes and clears dirtyFlags under the lock and, when bit 0 or
 * bit 1 is set, resolves the header, profile and gift maps and pushes their strings. firstMessage,
 * fourthMessage, the image and the PinView get nothing here. hasPendingBindings and invalidateAll
 * share the same mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;
import text.TextBindingAdapters;

public final class VerifyBinding extends OtpVerifyBinding
{
    /**
     * Lists slots 4 to 7; the three views given texts here (slots 1 to 3) are not in it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewsWithIds.put(2131362774, 4);
        viewsWithIds.put(2131363837, 5);
        viewsWithIds.put(2131363086, 6);
        viewsWithIds.put(2131363648, 7);
    }

    public VerifyBinding(Object bindingComponent, View root, ElmerioButtonView submitButton, ShapeableImageView image, PinView pinView, ElmerioTextView firstMessage, ElmerioTextView secondMessage, ElmerioTextView thirdMessage, ElmerioTextView fourthMessage) {
        super(bindingComponent, root, submitButton, image, pinView, firstMessage, secondMessage, thirdMessage, fourthMessage);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageWords languageWords = this.languageWords;
        // invalidateAll leaves flags at 2, and 2 & 3 = 2, so the texts are set.
        long wordsFlags = flags & 3L;
        String verify = null;
        String verifyPlaceholder = null;
        String incorrectNumber = null;
        if (wordsFlags != 0) {
            LanguageWords.BlocksWords blocksWords = null;
            LanguageWords.PagesWords pages = null;
            // Pages and blocks are fetched together, but each of the three maps below is
            // null-checked on its own, so one missing map leaves only its own string null.
            if (languageWords != null) {
                pages = languageWords.getPages();
                blocksWords = languageWords.getBlocks();
            }
            LanguageWords.ElmerioHashMap profile = null;
            LanguageWords.ElmerioHashMap gift = null;
            if (pages != null) {
                profile = pages.getProfile();
                gift = pages.getGift();
            }
            LanguageWords.ElmerioHashMap header = null;
            if (blocksWords != null) {
                header = blocksWords.getHeader();
            }
            if (profile != null) {
                verifyPlaceholder = profile.get("verify_placeholder");
            }
            if (gift != null) {
                incorrectNumber = gift.get("incorrect_number");
            }
            if (header != null) {
                verify = header.get("verify");
            }
        }
        if (wordsFlags != 0) {
            BindingAdapters.setButtonText(this.submitButton, verify);
            TextBindingAdapters.setText(this.secondMessage, incorrectNumber);
            TextBindingAdapters.setText(this.thirdMessage, verifyPlaceholder);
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
            // Replaces the mask; 2 alone is enough to pass the 3 mask in executeBindings.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    // the constructor the data-binding compiler writes (mapBindings), dropped by R8
    public VerifyBinding(View root) {
        this(root, mapBindings(root, 8, null, viewsWithIds));
    }

    private VerifyBinding(View root, Object[] bindings) {
        // Arguments follow the base order, not slot order: secondMessage is slot 2 and
        // thirdMessage slot 3, while firstMessage is slot 6.
        this((Object) null, root, (ElmerioButtonView) bindings[1], (ShapeableImageView) bindings[4], (PinView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }
}
