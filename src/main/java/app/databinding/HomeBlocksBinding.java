/*
 * Holds the views of a home-blocks layout for subclass bindings: a cover image, a section
 * container, four RecyclerViews and five text views. The constructor stores them in parameter
 * order and passes the root view, zero and the component object to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBlocksBinding extends BindingBase {
    public static final int INITIAL_FLAGS;

    public final ShapeableImageView cover;
    public final ConstraintLayout section;
    public final RecyclerView topList;
    public final RecyclerView midList;
    public final RecyclerView bottomList;
    public final RecyclerView extraList;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView descText;
    public final ElmerioTextView moreText;
    public final ElmerioTextView countText;

    static {
        INITIAL_FLAGS = 0;
    }

    /**
     * Argument order is what subclasses rely on: after the object and root come cover and section,
     * then the four lists from top to extra, then the five texts from title to count.
     */
    public HomeBlocksBinding(Object obj, View view, ShapeableImageView cover, ConstraintLayout section, RecyclerView topList,
                                RecyclerView midList, RecyclerView bottomList, RecyclerView extraList, ElmerioTextView titleText,
                                ElmerioTextView subtitleText, ElmerioTextView descText, ElmerioTextView moreText, ElmerioTextView countText) {
        super(view, 0, obj);
        this.cover = cover;
        this.section = section;
        this.topList = topList;
        this.midList = midList;
        this.bottomList = bottomList;
        this.extraList = extraList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.moreText = moreText;
        this.countText = countText;
    }
}
