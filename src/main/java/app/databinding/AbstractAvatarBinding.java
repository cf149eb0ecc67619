/*
 * Keeps references to six views of one layout: two AppCompat images, an icon view, a plain
 * ImageView, the ConstraintLayout holding the content and a label. The constructor copies each
 * argument into its matching final field, so callers must pass views already found under the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class AbstractAvatarBinding extends BindingBase {

    public static final int sLayoutId = 0;
    public final AppCompatImageView iconLeft;
    public final ElmerioIcons iconRight;
    public final AppCompatImageView imageCenter;
    public final ImageView imageRight;
    public final ConstraintLayout layoutContent;
    public final ElmerioTextView labelText;

    public AbstractAvatarBinding(Object bindingComponent, View root, AppCompatImageView iconLeft, ElmerioIcons iconRight, AppCompatImageView imageCenter, ImageView imageRight, ConstraintLayout layoutContent, ElmerioTextView labelText) {
        // Only the root and bindingComponent go to BindingBase; the six views stay in this class.
        super(root, 0, bindingComponent);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.layoutContent = layoutContent;
        this.labelText = labelText;
    }

}
