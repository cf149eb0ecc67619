package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The view binding of layout/payment_text (a payment method's name in the checkout's lists), written as the view-binding compiler would. */
public final class PaymentTextBinding implements ViewBinding {
    private final View rootView;
    public final com.elmerio.views.widgets.ElmerioTextView ivPaymentMethods;

    private PaymentTextBinding(View rootView, com.elmerio.views.widgets.ElmerioTextView ivPaymentMethods) {
        this.rootView = rootView;
        this.ivPaymentMethods = ivPaymentMethods;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PaymentTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_text, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PaymentTextBinding bind(View root) {
        return new PaymentTextBinding(root, root.findViewById(R.id.ivPaymentMethods));
    }
}
