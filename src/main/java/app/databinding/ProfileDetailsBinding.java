/*
 * Holds the twenty views of a profile-details layout as public final fields for subclass bindings:
 * containers for header, body, footer, banner, summary and actions, three RecyclerViews, a web
 * view, a divider and several text views. The constructor only stores them and passes the root
 * view, zero and the component object to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailsBinding extends BindingBase {
    public static final int INITIAL_FLAGS;

    public final ConstraintLayout header;
    public final ConstraintLayout body;
    public final ConstraintLayout footer;
    public final ConstraintLayout banner;
    public final RecyclerView itemsList;
    public final RecyclerView ordersList;
    public final RecyclerView reviewsList;
    public final ConstraintLayout summary;
    public final ElmerioTextView nameText;
    public final ElmerioTextView emailText;
    public final ElmerioTextView phoneText;
    public final ElmerioTextView addressText;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView dateText;
    public final ElmerioTextView statusText;
    public final ElmerioTextView totalText;
    public final ElmerioTextView noteText;
    /**
     * Typed as a plain View, so any view class in that spot of the layout fits.
     */
    public final View divider;
    public final ElmerioWebView webContent;
    public final ConstraintLayout actions;

    static {
        INITIAL_FLAGS = 0;
    }

    /**
     * Parameter order is not field order: dateText comes before iconText here, though the fields
     * are declared the other way round, so callers pass the plain text view first and the
     * ElmerioTextWithIconView second, as the two types require.
     */
    public ProfileDetailsBinding(Object obj, View view, ConstraintLayout header, ConstraintLayout body, ConstraintLayout footer,
                                    ConstraintLayout banner, RecyclerView itemsList, RecyclerView ordersList, RecyclerView reviewsList,
                                    ConstraintLayout summary, ElmerioTextView nameText, ElmerioTextView emailText, ElmerioTextView phoneText,
                                    ElmerioTextView addressText, ElmerioTextView dateText, ElmerioTextWithIconView iconText, ElmerioTextView statusText,
                                    ElmerioTextView totalText, ElmerioTextView noteText, View divider, ElmerioWebView webContent, ConstraintLayout actions) {
        super(view, 0, obj);
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.banner = banner;
        this.itemsList = itemsList;
        this.ordersList = ordersList;
        this.reviewsList = reviewsList;
        this.summary = summary;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.iconText = iconText;
        this.statusText = statusText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.divider = divider;
        this.webContent = webContent;
        this.actions = actions;
    }
}
