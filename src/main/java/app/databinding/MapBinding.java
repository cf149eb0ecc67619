/*
 * Holds the views of a map screen for subclass bindings: a submit button, the map's
 * ConstraintLayout container and a MapView, stored as given, with the root view, zero and the
 * component object passed to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.elmerio.views.widgets.ElmerioButtonView;

import androidx.databinding.ViewDataBinding;

public abstract class MapBinding extends BindingBase {
    public static final int INITIAL_FLAGS;

    public final ElmerioButtonView submitButton;
    public final ConstraintLayout mapContainer;
    public final MapView map;

    static {
        INITIAL_FLAGS = 0;
    }

    public MapBinding(Object obj, View view, ElmerioButtonView submitButton, ConstraintLayout mapContainer, MapView map) {
        super(view, 0, obj);
        this.submitButton = submitButton;
        this.mapContainer = mapContainer;
        this.map = map;
    }
}
