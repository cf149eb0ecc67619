/*
 * Holds typed references to the views of a cart layout, plus the LanguageWords object that
 * supplies its translated strings, for subclasses such as CartBinding to fill and bind. The
 * constructor receives every view already resolved and stores each one in a final field, so the
 * view references can't change after construction. Only languageWords can be reassigned.
 * Subclasses read it when they rebind and push its strings into the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class CartBaseBinding extends BindingBase
{
    /**
     * Assigned 0 once, in the static initializer below; being static final, it can't change
     * afterwards.
     */
    public static final int DEFAULT_FLAGS;

    /**
     * Not final and not tied to any dirty flag: assigning it alone updates no view. CartBinding
     * reads it only when executeBindings runs with bit 0 or bit 1 of its flags set.
     */
    public LanguageWords languageWords;

    public final ElmerioButtonView button;

    public final ElmerioEditText editText;

    public final ElmerioIcons icons;

    public final ShapeableImageView avatar;

    public final ShapeableImageView logo;

    public final ConstraintLayout container;

    public final ConstraintLayout footer;

    public final RecyclerView recyclerView;

    public final ElmerioTextWithIconView iconText;

    public final ElmerioTextView titleText;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView descriptionText;

    public final ElmerioTextView priceText;

    public final ElmerioTextView hintText;

    public final ElmerioTextView badgeText;

    public final ElmerioTextView actionText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CartBaseBinding(Object obj, View view, ElmerioButtonView button, ElmerioEditText editText, ElmerioIcons icons, ShapeableImageView avatar, ShapeableImageView logo, ConstraintLayout container, ConstraintLayout footer, RecyclerView recyclerView, ElmerioTextWithIconView iconText, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView descriptionText, ElmerioTextView priceText, ElmerioTextView hintText, ElmerioTextView badgeText, ElmerioTextView actionText) {
        // Passes the root view, a 0 and the binding component up to BindingBase; CartBinding
        // always hands null as the component.
        super(view, 0, obj);
        this.button = button;
        this.editText = editText;
        this.icons = icons;
        this.avatar = avatar;
        this.logo = logo;
        this.container = container;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.iconText = iconText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.hintText = hintText;
        this.badgeText = badgeText;
        this.actionText = actionText;
    }

}
