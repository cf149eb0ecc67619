/*
 * Holds typed references to the views of an item layout and passes them to BindingBase. These are
 * two constraint layouts, a quantity field and quantity widget, a list, five text views and an
 * included ProfileBinding, plus a mutable words field that subclasses read when binding text. The
 * constructor only stores what it is given. Subclasses such as AddProductBinding locate the views
 * and decide which ones get bound.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCartItemBinding extends BindingBase {

    public final ConstraintLayout contentLayout;

    public final ElmerioTextView footerText;

    public final ElmerioTextView hintText;

    /**
     * Not final and assigned by no code in this class; AddProductBinding reads it in
     * executeBindings and turns a null value into null texts.
     */
    public LanguageWords mWords;

    public final ElmerioEditText quantityEditText;

    public final QuantityItemView quantityView;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final ElmerioTextView statusText;

    public final ProfileBinding cellUploadImage;

    public final ElmerioTextView titleText;

    public final ElmerioTextView valueText;

    public AbstractCartItemBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ElmerioEditText elmerioEditText, ProfileBinding profileBinding, QuantityItemView quantityItemView, RecyclerView recyclerView, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5) {
        super(view, 1, obj);
        // Arguments are assigned in parameter order, which differs from field order, so subclasses
        // must pass the root layout first and the footer text last. All five text views share one
        // type, so a swapped pair would still compile.
        this.rootLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.quantityEditText = elmerioEditText;
        this.cellUploadImage = profileBinding;
        this.quantityView = quantityItemView;
        this.recyclerView = recyclerView;
        this.titleText = elmerioTextView;
        this.valueText = elmerioTextView2;
        this.hintText = elmerioTextView3;
        this.statusText = elmerioTextView4;
        this.footerText = elmerioTextView5;
    }
}
