/*
 * Holds an icon, a RecyclerView, a comment cell and a title text view, plus a languageWords model,
 * for subclasses to bind. The constructor fixes the views and gives BindingBase the root, 0 and
 * the binding component. languageWords is the only field that can be replaced later.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SendCommentBinding extends BindingBase {
    public static final int rootIndex = 0;
    public LanguageWords languageWords;
    public final ElmerioIcons iconView;
    public final RecyclerView recyclerView;
    public final SendCommentCell commentCell;
    public final ElmerioTextView titleText;

    public SendCommentBinding(Object _bindingComponent, View _root, ElmerioIcons iconView, RecyclerView recyclerView, SendCommentCell commentCell, ElmerioTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.commentCell = commentCell;
        this.titleText = titleText;
    }
}
