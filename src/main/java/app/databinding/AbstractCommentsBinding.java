/*
 * Base binding for a screen with a refreshable list, two title texts, a comment-sending cell and a
 * web view. It stores the views handed to its constructor and offers a static inflate helper. It
 * has no words field, so any text must come from subclasses or callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import com.elmerio.R;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.SendCommentCell;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCommentsBinding extends BindingBase {

    public final SendCommentCell cellSendComment;

    public final RecyclerView recyclerView;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final ElmerioTextView subtitleText;

    public final ElmerioTextView titleText;

    public final ElmerioWebView webView;

    public AbstractCommentsBinding(Object obj, View view, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, SendCommentCell sendCommentCell, ElmerioWebView elmerioWebView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.titleText = elmerioTextView;
        this.subtitleText = elmerioTextView2;
        this.cellSendComment = sendCommentCell;
        this.webView = elmerioWebView;
    }

    /**
     * Delegates to DataBindingUtil with the reviews_fragment layout; the generic result is cast to
     * this type, so a ClassCastException follows if the binding created for that layout is not a
     * subclass of it.
     */
    public static AbstractCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.reviews_fragment, parent, attachToParent);
    }
}
