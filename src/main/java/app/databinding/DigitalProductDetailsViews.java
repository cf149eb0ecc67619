package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The view binding of sheet_fragment_digital_product_details (the digital product's sheet), as the view-binding compiler writes it. */
public final class DigitalProductDetailsViews implements ViewBinding {

    public final LinearLayout container;

    public final ElmerioTextView titleText;

    public final ElmerioIcons closeIcon;

    public final ElmerioWebView webView;

    public final View shadowView;

    public final LinearLayout detailsLayout;

    public final ElmerioTextView actionButton;

    private DigitalProductDetailsViews(LinearLayout container, ElmerioTextView titleText, ElmerioIcons closeIcon,
                                       ElmerioWebView webView, View shadowView, LinearLayout detailsLayout,
                                       ElmerioTextView actionButton) {
        this.container = container;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.webView = webView;
        this.shadowView = shadowView;
        this.detailsLayout = detailsLayout;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static DigitalProductDetailsViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_fragment_digital_product_details, parent, false);
        if (attachToParent) parent.addView(root);
        return new DigitalProductDetailsViews((LinearLayout) root, root.findViewById(R.id.digitalTitle),
                root.findViewById(R.id.digitalClose), root.findViewById(R.id.digitalWebView),
                root.findViewById(R.id.digitalShadow), root.findViewById(R.id.digitalDetailsLayout),
                root.findViewById(R.id.digitalActionButton));
    }
}
