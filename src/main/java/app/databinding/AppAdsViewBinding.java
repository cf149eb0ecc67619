package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;

/** The view binding of app_ads_view: the ads view ([parent]) and the container its ads' rows go in. */
public final class AppAdsViewBinding implements ViewBinding {

    private final ViewGroup rootView;

    public final LinearLayoutCompat adContainer;

    public AppAdsViewBinding(ViewGroup rootView, LinearLayoutCompat adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout into [parent] (its root is a merge) and binds its views. */
    public static AppAdsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.app_ads_view, parent);
        return bind(parent);
    }

    public static AppAdsViewBinding bind(View root) {
        return new AppAdsViewBinding((ViewGroup) root, root.findViewById(R.id.adContainer));
    }
}
