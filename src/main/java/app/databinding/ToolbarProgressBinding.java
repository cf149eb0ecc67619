/*
 * Holds the views of a screen for subclasses to bind: a toolbar, three icons, an image, a linear
 * progress indicator, a title and a content layout, plus a nested toolbarInclude binding. The
 * constructor stores each reference once in a final field and gives BindingBase the root, 0 and
 * the binding component, so none of these references can be swapped after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarProgressBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final ElmerioIcons startIcon;
    public final ElmerioIcons centerIcon;
    public final ElmerioIcons endIcon;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final ToolbarIncludeBinding toolbarInclude;
    public final LinearProgressIndicator progressBar;
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final ElmerioTextView titleText;

    public ToolbarProgressBinding(Object _bindingComponent, View _root, ElmerioIcons startIcon, ElmerioIcons centerIcon, ElmerioIcons endIcon, ImageView imageView, ConstraintLayout container, ToolbarIncludeBinding toolbarInclude, LinearProgressIndicator progressBar, Toolbar toolbar, LinearLayout contentLayout, ElmerioTextView titleText) {
        // Subclasses must pass arguments in this order; the three ElmerioIcons share a type, so
        // mixing them up still compiles.
        super(_root, 0, _bindingComponent);
        this.startIcon = startIcon;
        this.centerIcon = centerIcon;
        this.endIcon = endIcon;
        this.imageView = imageView;
        this.container = container;
        this.toolbarInclude = toolbarInclude;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
