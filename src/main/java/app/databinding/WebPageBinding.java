/*
 * Abstract base binding for an image, a container and a web view, each stored in a final field by
 * the constructor, which passes root and component to BindingBase with 0 as the second argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.ElmerioWebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends BindingBase {
    public static final int DEFAULT_MODE = 0;
    public final ImageView imageView;
    public final ConstraintLayout layout;
    public final ElmerioWebView webView;

    public WebPageBinding(Object component, View root_, ImageView imageView, ConstraintLayout untitledLayout, ElmerioWebView webView) {
        super(root_, 0, component);
        this.imageView = imageView;
        layout = untitledLayout;
        this.webView = webView;
    }
}
