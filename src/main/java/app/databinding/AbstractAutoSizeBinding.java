/*
 * Holds three views of one layout as final public fields: a RecyclerView list, an auto-text-size
 * view and a title view. Each is set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractAutoSizeBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final RecyclerView listItems;
    public final ElmerioAutoTextSizeView autoSizeText;
    public final ElmerioTextView titleText;

    public AbstractAutoSizeBinding(Object bindingComponent, View root, RecyclerView listItems, ElmerioAutoTextSizeView autoSizeText, ElmerioTextView titleText) {
        // BindingBase takes the root first and bindingComponent last, so its argument order
        // differs from this constructor's.
        super(root, 0, bindingComponent);
        this.listItems = listItems;
        this.autoSizeText = autoSizeText;
        this.titleText = titleText;
    }

}
