/*
 * Holds final references to an image, a badge image, a progress bar and a label for subclasses,
 * and passes the root view and binding component to BindingBase. It declares no binding state of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends BindingBase
{
    public static final int DEFAULT_FLAGS;

    public final ImageView image;

    public final AppCompatImageView badge;

    public final ProgressBar progressBar;

    public final ElmerioTextView label;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ImageBaseBinding(Object obj, View view, ImageView image, AppCompatImageView badge, ProgressBar progressBar, ElmerioTextView label) {
        super(view, 0, obj);
        this.image = image;
        this.badge = badge;
        this.progressBar = progressBar;
        this.label = label;
    }

}
