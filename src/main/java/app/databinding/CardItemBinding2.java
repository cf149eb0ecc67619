/*
 * Plain ViewBinding over a ConstraintLayout root: bind looks up two child views by id, and getRoot
 * hands back the root that was passed in.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public final class CardItemBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView labelIcon;

    public CardItemBinding2(ConstraintLayout rootView, ElmerioTextWithIconView viewSecond, ElmerioTextView viewFirst) {
        this.rootLayout = rootView;
        this.labelIcon = viewSecond;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    // binds the views of a layout that holds them (the view-binding compiler's bind, dropped by R8)
    public static CardItemBinding2 bind(View root) {
        ElmerioTextWithIconView labelIcon = root.findViewById(R.id.labelIcon);
        ElmerioTextView labelText = root.findViewById(R.id.labelText);
        // The root is cast to ConstraintLayout, so bind throws ClassCastException for any other
        // root type; labelIcon goes in as viewSecond and labelText as viewFirst.
        return new CardItemBinding2((ConstraintLayout) root, labelIcon, labelText);
    }
}
