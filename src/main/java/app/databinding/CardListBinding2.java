/*
 * Holds the views of a card-list layout as final fields for subclass bindings: a label, value and
 * sub-value texts, the card and a RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding2 extends BindingBase {
    public static final int INITIAL_FLAGS;

    public final ElmerioTextView label;
    public final ElmerioAutoTextSizeView valueText;
    public final CardView card;
    public final RecyclerView list;
    public final ElmerioAutoTextSizeView subValueText;

    static {
        INITIAL_FLAGS = 0;
    }

    public CardListBinding2(Object obj, View view, ElmerioTextView label, ElmerioAutoTextSizeView valueText, CardView card,
                                RecyclerView list, ElmerioAutoTextSizeView subValueText) {
        // Passes the root view, zero and the component object to BindingBase; the view arguments
        // are stored as given, with no null check.
        super(view, 0, obj);
        this.label = label;
        this.valueText = valueText;
        this.card = card;
        this.list = list;
        this.subValueText = subValueText;
    }
}
