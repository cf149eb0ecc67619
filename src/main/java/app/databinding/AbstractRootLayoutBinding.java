package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import h2.e_2;

public abstract class AbstractRootLayoutBinding extends e_2 {

    public final ConstraintLayout rootLayout;

    public AbstractRootLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(view, 0, obj);
        this.rootLayout = constraintLayout;
    }
}
