/*
 * Holds fourteen views of one layout as final fields: five ConstraintLayouts, a logo image, a
 * RecyclerView and seven text views, one of them a text-with-icon view. The constructor only
 * copies its arguments, in field order, and passes the root and bindingComponent to BindingBase.
 * OrderSummaryBinding3 fills these fields from mapBindings slots. Its executeBindings then styles
 * the root, details, header and body layouts and the logo.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class AbstractSectionBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final ConstraintLayout layoutRoot;
    public final ConstraintLayout layoutDetails;
    public final ShapeableImageView imageLogo;
    public final ConstraintLayout layoutHeader;
    public final RecyclerView listItems;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutBody;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView labelText;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView valueText;
    public final ElmerioTextView titleText;
    public final ElmerioTextView footerText;

    /**
     * Argument order must match the field list, because OrderSummaryBinding3 forwards its own
     * fourteen view parameters positionally.
     */
    public AbstractSectionBinding(Object bindingComponent, View root, ConstraintLayout layoutRoot, ConstraintLayout layoutDetails, ShapeableImageView imageLogo, ConstraintLayout layoutHeader, RecyclerView listItems, ConstraintLayout layoutFooter, ConstraintLayout layoutBody, ElmerioTextView subtitleText, ElmerioTextView priceText, ElmerioTextView labelText, ElmerioTextWithIconView iconText, ElmerioTextView valueText, ElmerioTextView titleText, ElmerioTextView footerText) {
        super(root, 0, bindingComponent);
        this.layoutRoot = layoutRoot;
        this.layoutDetails = layoutDetails;
        this.imageLogo = imageLogo;
        this.layoutHeader = layoutHeader;
        this.listItems = listItems;
        this.layoutFooter = layoutFooter;
        this.layoutBody = layoutBody;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.iconText = iconText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.footerText = footerText;
    }

}
