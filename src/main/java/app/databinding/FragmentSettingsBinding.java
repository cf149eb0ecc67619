package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.features.store.settings.sections.LoginView;

/** The view binding of fragment_settings (the settings page), as the view-binding compiler writes it. */
public final class FragmentSettingsBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LoginView loginView;

    public final TextView loginTitle;

    public final Button loginButton;

    public final RecyclerView settingsList;

    private FragmentSettingsBinding(LinearLayout rootView, LoginView loginView, TextView loginTitle, Button loginButton,
                                    RecyclerView settingsList) {
        this.rootView = rootView;
        this.loginView = loginView;
        this.loginTitle = loginTitle;
        this.loginButton = loginButton;
        this.settingsList = settingsList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        return new FragmentSettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.loginView),
                rootView.findViewById(R.id.loginTitle),
                rootView.findViewById(R.id.loginButton),
                rootView.findViewById(R.id.settingsList));
    }
}
