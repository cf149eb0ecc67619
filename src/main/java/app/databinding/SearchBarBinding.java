/*
 * Holds the views of a search bar: a back icon, an edit text for input, a clear icon, a result
 * list and two panel layouts. They are kept in final fields that the constructor sets once, and no
 * binding logic is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends BindingBase {

    /**
     * Positional arguments: back icon, input, clear icon, result list, then the left and right
     * panel layouts; defaultFlag (0) goes to the base constructor.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, ElmerioIcons last,ElmerioEditText second,ElmerioIcons third,RecyclerView fourth,ConstraintLayout fifth,ConstraintLayout sixth){
        super(_root, defaultFlag, _bindingComponent);
        backIcon=last;
        searchInput=second;
        clearIcon=third;
        resultList=fourth;
        leftPanel=fifth;
        rightPanel=sixth;
    }

    public final ElmerioIcons backIcon;
    public final ElmerioEditText searchInput;
    public final ElmerioIcons clearIcon;
    public final RecyclerView resultList;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public static final int defaultFlag =0;
}
