package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The view binding of fragment_order_details (one order's details page), as the view-binding compiler writes it. */
public final class FragmentOrderDetailsBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final NestedScrollView contentLayout;

    public final TextView orderStatus;

    public final LinearLayout orderItems;

    public final TextView orderSubtotal;

    public final TextView orderShipping;

    public final TextView orderTotal;

    public final Button invoiceButton;

    public final Button cancelOrderButton;

    public final ProgressBar loadingView;

    private FragmentOrderDetailsBinding(FrameLayout rootView, NestedScrollView contentLayout, TextView orderStatus,
                                        LinearLayout orderItems, TextView orderSubtotal, TextView orderShipping,
                                        TextView orderTotal, Button invoiceButton, Button cancelOrderButton, ProgressBar loadingView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.orderStatus = orderStatus;
        this.orderItems = orderItems;
        this.orderSubtotal = orderSubtotal;
        this.orderShipping = orderShipping;
        this.orderTotal = orderTotal;
        this.invoiceButton = invoiceButton;
        this.cancelOrderButton = cancelOrderButton;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderDetailsBinding bind(View rootView) {
        return new FragmentOrderDetailsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.contentLayout),
                rootView.findViewById(R.id.orderStatus),
                rootView.findViewById(R.id.orderItems),
                rootView.findViewById(R.id.orderSubtotal),
                rootView.findViewById(R.id.orderShipping),
                rootView.findViewById(R.id.orderTotal),
                rootView.findViewById(R.id.invoiceButton),
                rootView.findViewById(R.id.cancelOrderButton),
                rootView.findViewById(R.id.loadingView));
    }
}
