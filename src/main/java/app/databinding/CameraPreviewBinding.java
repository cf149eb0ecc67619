/*
 * Holds direct references to the four views of a camera screen layout: a camera preview, a
 * swipe-to-refresh container, a constraint layout and a text view. Callers use these fields
 * instead of searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding extends BindingBase {
    public final PreviewView cameraPreview;
    public final ConstraintLayout name;
    public final ElmerioSwipeToRefreshLayout refresh;
    public final ElmerioTextView verification;

    /**
     * The arguments arrive in a different order from the fields. The text view comes first and the
     * preview third, so keep call sites in this order.
     */
    public CameraPreviewBinding(Object obj, View view, ElmerioTextView elmerioTextView, ConstraintLayout constraintLayout, PreviewView previewView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout) {
        super(view, 0, obj);
        this.verification = elmerioTextView;
        this.name = constraintLayout;
        this.cameraPreview = previewView;
        this.refresh = elmerioSwipeToRefreshLayout;
    }
}
