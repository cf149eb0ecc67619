/*
 * Abstract holder for an order summary layout. It keeps two text-with-icon views, an avatar image,
 * two constraint layouts and eight text labels, all assigned once in the constructor. A mutable
 * words field holds localized text, and subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBinding2 extends BindingBase {
    public static final int rootIndex = 0;
    public final AppCompatImageView avatarImage;
    public final ElmerioTextView eighthLabel;
    public final ElmerioTextView fifthLabel;
    public final ElmerioTextView firstLabel;
    public final ConstraintLayout firstLayout;
    public final ElmerioTextView fourthLabel;
    public final ElmerioTextView secondLabel;
    public final ConstraintLayout secondLayout;
    public final ElmerioTextView seventhLabel;
    public final ElmerioTextWithIconView subtitleIcon;
    public final ElmerioTextView sixthLabel;
    public final ElmerioTextWithIconView titleIcon;
    /**
     * Not final and not set in the constructor, so it is null until assigned.
     */
    public LanguageWords words;
    public final ElmerioTextView thirdLabel;

    /**
     * After obj and view, the fourteen view arguments are matched by position. The two
     * ElmerioTextWithIconView go to titleIcon then subtitleIcon, the two ConstraintLayout to
     * firstLayout then secondLayout, and the eight ElmerioTextView to firstLabel through
     * eighthLabel in order. Nothing checks same-typed arguments, so reordering them at a call site
     * silently moves views between fields.
     */
    public OrderSummaryBinding2(Object obj, View view, ElmerioTextWithIconView elmerioTextWithIconView, ElmerioTextWithIconView elmerioTextWithIconView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ElmerioTextView elmerioTextView, ElmerioTextView elmerioTextView2, ElmerioTextView elmerioTextView3, ElmerioTextView elmerioTextView4, ElmerioTextView elmerioTextView5, ElmerioTextView elmerioTextView6, ElmerioTextView elmerioTextView7, ElmerioTextView elmerioTextView8) {
        super(view, rootIndex, obj);
        this.titleIcon = elmerioTextWithIconView;
        this.subtitleIcon = elmerioTextWithIconView2;
        this.avatarImage = appCompatImageView;
        this.firstLayout = constraintLayout;
        this.secondLayout = constraintLayout2;
        this.firstLabel = elmerioTextView;
        this.secondLabel = elmerioTextView2;
        this.thirdLabel = elmerioTextView3;
        this.fourthLabel = elmerioTextView4;
        this.fifthLabel = elmerioTextView5;
        this.sixthLabel = elmerioTextView6;
        this.seventhLabel = elmerioTextView7;
        this.eighthLabel = elmerioTextView8;
    }
}
