/*
 * Holds final references to a title, a subtitle, a page indicator and a RecyclerView, plus a
 * LanguageWords object, for subclasses to bind. The constructor passes the root view and binding
 * component to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class SliderBaseBinding extends BindingBase
{
    public static final int DEFAULT_FLAGS;

    /**
     * Unlike the view fields, this can be reassigned after construction; assigning it alone
     * changes no view.
     */
    public LanguageWords languageWords;

    public final ElmerioTextView titleText;

    public final ElmerioTextView subtitleText;

    public final PagerIndicator pageIndicator;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SliderBaseBinding(Object obj, View view, ElmerioTextView titleText, ElmerioTextView subtitleText, PagerIndicator pageIndicator, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
    }

}
