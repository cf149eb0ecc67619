/*
 * Holds final references to the views of a camera screen layout: two icon views, a camera preview
 * surface, a pull-to-refresh container and two text views. A concrete subclass supplies these
 * views once, through the constructor. The constructor passes the root view, a zero and the
 * binding component up to BindingBase before it stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding2 extends BindingBase {

    public static final int NONE;

    // Field
    public final ElmerioIcons closeIcon;
    public final ElmerioIcons backIcon;
    public final PreviewView previewView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;

    static {
        NONE = 0;
    }

    // Constructor
    public CameraPreviewBinding2(Object bindingComponent, View root, ElmerioIcons closeIcon, ElmerioIcons backIcon,
            PreviewView previewView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioTextView titleText,
            ElmerioTextView subtitleText) {
        // super must run first, and each view field is final, so each field is assigned exactly
        // once, in the lines right after this call.
        super(root, 0, bindingComponent);
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.previewView = previewView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
