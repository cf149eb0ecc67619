// Stand-in for Intercom's SDK: see io.intercom.android.sdk.activities.IntercomCarouselActivity.
package io.intercom.android.sdk.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/** The article search's view binding: its root and search field. */
public final class IntercomActivityArticleSearchBinding implements ViewBinding {
    private final View rootView;
    public final EditText searchBar;

    public IntercomActivityArticleSearchBinding(View rootView, EditText searchBar) {
        this.rootView = rootView;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
