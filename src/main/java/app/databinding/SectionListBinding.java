/*
 * Holds the three views of a section list: a LinearLayoutCompat, a RecyclerView and a
 * text-with-icon view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionListBinding extends BindingBase {
    public final LinearLayoutCompat rowTwoLayout;
    public final RecyclerView rowTwoSection;
    public final ElmerioTextWithIconView totalValue;

    /**
     * Each argument goes to one final field in parameter order, and the binding component is
     * passed to BindingBase last.
     */
    public SectionListBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ElmerioTextWithIconView elmerioTextWithIconView) {
        super(view, 0, obj);
        this.rowTwoLayout = linearLayoutCompat;
        this.rowTwoSection = recyclerView;
        this.totalValue = elmerioTextWithIconView;
    }
}
