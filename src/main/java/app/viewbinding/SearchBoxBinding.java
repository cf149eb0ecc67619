package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;

/** The view binding of layout/search_box (the search views' box: its text and clear button), written as the view-binding compiler would. */
public final class SearchBoxBinding implements ViewBinding {
    private final View rootView;
    public final ElmerioEditText etSearch;
    public final ImageView btnClearSearch;

    private SearchBoxBinding(View rootView, ElmerioEditText etSearch, ImageView btnClearSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.btnClearSearch = btnClearSearch;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchBoxBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.search_box, parent);
        return bind(parent);
    }

    public static SearchBoxBinding bind(View root) {
        return new SearchBoxBinding(root, root.findViewById(R.id.etSearch), root.findViewById(R.id.btnClearSearch));
    }
}
