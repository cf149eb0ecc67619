/*
 * Holds the views of a section header in final fields set once by the constructor: two plain
 * divider views, a header layout, three icons and three texts for title, subtitle and action. The
 * class declares no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionHeaderBinding extends BindingBase {

    /**
     * Arguments are positional. The first and fourth are the two divider views, the second, fifth
     * and sixth are the leading, start and end icons, and the last three are the title, subtitle
     * and action texts.
     */
    public SectionHeaderBinding(Object bindingComponent, View root, View last, ElmerioIcons second, ConstraintLayout third, View fourth, ElmerioIcons fifth, ElmerioIcons sixth, ElmerioTextView seventh, ElmerioTextView eighth, ElmerioTextView ninth) {
        // Passes 0 directly, which equals defaultFlag.
        super(root, 0, bindingComponent);
        divider = last;
        leadingIcon = second;
        headerLayout = third;
        bottomDivider = fourth;
        startIcon = fifth;
        endIcon = sixth;
        titleText = seventh;
        subtitleText = eighth;
        actionText = ninth;
    }

    public final ElmerioTextView actionText;
    public final View bottomDivider;
    public final ConstraintLayout headerLayout;
    public final ElmerioIcons leadingIcon;
    public final View divider;
    public final ElmerioIcons endIcon;
    public final ElmerioIcons startIcon;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView titleText;
    public static final int defaultFlag = 0;
}
