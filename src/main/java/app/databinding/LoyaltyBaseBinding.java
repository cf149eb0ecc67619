/*
 * Holds a loyalty screen's header, content and tab views, two images, a login section and four
 * texts as final fields, plus the two models a subclass reads when binding. Each setter stores its
 * model and then calls invalidateAll. The subclass therefore decides which dirty bits to raise,
 * and a rebind is queued either way.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoyaltyBaseBinding extends BindingBase {

    public static final int NONE = 0;

    public final ElmerioTextView descriptionView;

    public final ShapeableImageView avatarImage;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final ShapeableImageView logoImage;

    public final ElmerioTextView nameView;

    public final ElmerioTextView pointsView;

    public final ElmerioTextView subtitleView;

    public final TabLayout tabLayout;

    public final LoginView loginView;

    /**
     * LoyaltyProgramBinding2 null-checks this and the program before reading them, so null simply
     * yields null texts.
     */
    public LanguageWords mLanguageWords;

    public LoyaltyProgram mLoyaltyProgram;

    public LoyaltyBaseBinding(Object _bindingComponent, View _root, ShapeableImageView logoImage, ShapeableImageView avatarImage, LoginView loginView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TabLayout tabLayout, ElmerioTextView descriptionView, ElmerioTextView pointsView, ElmerioTextView subtitleView, ElmerioTextView nameView) {
        super(_root, 0, _bindingComponent);
        this.descriptionView = descriptionView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.nameView = nameView;
        this.pointsView = pointsView;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.loginView = loginView;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        // In LoyaltyProgramBinding2 this sets the flag word to 4 rather than bit 1, so new words
        // also re-read the program and restyle the logo.
        invalidateAll();
    }

    public void setLoyaltyProgram(LoyaltyProgram loyaltyProgram) {
        mLoyaltyProgram = loyaltyProgram;
        invalidateAll();
    }
}
