/*
 * Holds five numbered pairs of a divider View and a FrameLayout, plus the LinearLayoutCompat that
 * contains them, for subclasses to bind. The constructor stores each reference once, so the
 * parameter order fixes the pair numbering: divider1 and frame1 come first and frame5 last.
 * BindingBase gets the root, 0 and the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

public abstract class GridDividerBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final View divider1;
    public final FrameLayout frame1;
    public final View divider2;
    public final FrameLayout frame2;
    public final View divider3;
    public final FrameLayout frame3;
    public final View divider4;
    public final FrameLayout frame4;
    public final View divider5;
    public final FrameLayout frame5;
    public final LinearLayoutCompat container;

    public GridDividerBinding(Object _bindingComponent, View _root, View divider1, FrameLayout frame1, View divider2, FrameLayout frame2, View divider3, FrameLayout frame3, View divider4, FrameLayout frame4, View divider5, FrameLayout frame5, LinearLayoutCompat container) {
        super(_root, 0, _bindingComponent);
        this.divider1 = divider1;
        this.frame1 = frame1;
        this.divider2 = divider2;
        this.frame2 = frame2;
        this.divider3 = divider3;
        this.frame3 = frame3;
        this.divider4 = divider4;
        this.frame4 = frame4;
        this.divider5 = divider5;
        this.frame5 = frame5;
        this.container = container;
    }
}
