package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The view binding of layout/payment_method_icon (a payment method's icon in the checkout's lists), written as the view-binding compiler would. */
public final class PaymentMethodBinding implements ViewBinding {
    private final View rootView;
    public final android.widget.ImageView ivPaymentMethods;

    private PaymentMethodBinding(View rootView, android.widget.ImageView ivPaymentMethods) {
        this.rootView = rootView;
        this.ivPaymentMethods = ivPaymentMethods;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_method_icon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PaymentMethodBinding bind(View root) {
        return new PaymentMethodBinding(root, root.findViewById(R.id.ivPaymentMethods));
    }
}
