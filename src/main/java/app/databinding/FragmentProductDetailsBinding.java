package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The view binding of fragment_product_details (the product details page), as the view-binding compiler writes it. */
public final class FragmentProductDetailsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final NestedScrollView contentLayout;

    public final RecyclerView imagesList;

    public final TextView productName;

    public final TextView productPrice;

    public final RecyclerView optionsList;

    public final Button addToCartButton;

    public final ProgressBar loadingView;

    private FragmentProductDetailsBinding(FrameLayout rootView, NestedScrollView contentLayout, RecyclerView imagesList,
                                          TextView productName, TextView productPrice, RecyclerView optionsList,
                                          Button addToCartButton, ProgressBar loadingView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imagesList = imagesList;
        this.productName = productName;
        this.productPrice = productPrice;
        this.optionsList = optionsList;
        this.addToCartButton = addToCartButton;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductDetailsBinding bind(View rootView) {
        return new FragmentProductDetailsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.contentLayout),
                rootView.findViewById(R.id.imagesList),
                rootView.findViewById(R.id.productName),
                rootView.findViewById(R.id.productPrice),
                rootView.findViewById(R.id.optionsList),
                rootView.findViewById(R.id.addToCartButton),
                rootView.findViewById(R.id.loadingView));
    }
}
