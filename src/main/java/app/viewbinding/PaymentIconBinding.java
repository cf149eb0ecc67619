package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The view binding of layout/payment_icon (a payment method's icon in the checkout's lists), written as the view-binding compiler would. */
public final class PaymentIconBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.ImageView ivPaymentMethods;

    private PaymentIconBinding(View rootView, android.widget.ImageView ivPaymentMethods) {
        this.rootView = rootView;
        this.ivPaymentMethods = ivPaymentMethods;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PaymentIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_icon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PaymentIconBinding bind(View root) {
        return new PaymentIconBinding(root, root.findViewById(R.id.ivPaymentMethods));
    }
}
