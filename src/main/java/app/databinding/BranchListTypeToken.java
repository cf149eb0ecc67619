package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The view binding of sheet_fragment_more_product_details (the more-details sheet), as the view-binding compiler writes it. */
public final class BranchListTypeToken implements ViewBinding {

    private final LinearLayout rootView;

    public final ElmerioTextView titleText;

    public final ElmerioIcons closeIcon;

    public final NestedScrollView nestedScrollView;

    public final ElmerioWebView webView;

    private BranchListTypeToken(LinearLayout rootView, ElmerioTextView titleText, ElmerioIcons closeIcon,
                                NestedScrollView nestedScrollView, ElmerioWebView webView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.nestedScrollView = nestedScrollView;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BranchListTypeToken inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_fragment_more_product_details, parent, false);
        if (attachToParent) parent.addView(root);
        return new BranchListTypeToken((LinearLayout) root, root.findViewById(R.id.moreDetailsTitle),
                root.findViewById(R.id.moreDetailsClose), root.findViewById(R.id.moreDetailsScroll),
                root.findViewById(R.id.moreDetailsWebView));
    }
}
