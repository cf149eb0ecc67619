/*
 * Holds direct references to the views of a color-picker screen, so callers can reach them without
 * looking them up. The class is abstract: a concrete subclass supplies the binding logic, and this
 * class only stores the views handed to its constructor. It also exposes a words field for
 * localized text. inflate builds an instance from the color_picker_2 layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import androidx.databinding.ViewDataBinding;

public abstract class ColorPickerBinding extends BindingBase {
    public static final int rootIndex = 0;
    public final AlphaTileView alphaTile;
    public final BrightnessSlideBar brightnessSlider;
    public final ElmerioIcons closeIcon;
    public final ConstraintLayout controlsLayout;
    public final ColorPickerView colorPicker;
    public final ElmerioEditText hexInput;
    public final AlphaSlideBar hueSlider;
    public final ElmerioIcons previewIcon;
    public final ConstraintLayout previewLayout;
    public final ElmerioButtonView submitButton;
    public final ElmerioTextView titleText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it;
     * readers must handle null.
     */
    public LanguageWords words;

    /**
     * Arguments are matched by position, and their order differs from the field order. The first
     * argument, an AlphaSlideBar, becomes hueSlider, and the two ElmerioIcons become previewIcon
     * and then closeIcon.
     */
    public ColorPickerBinding(Object obj, View view, AlphaSlideBar alphaSlideBar, AlphaTileView alphaTileView, BrightnessSlideBar brightnessSlideBar, ElmerioButtonView elmerioButtonView, ColorPickerView colorPickerView, ElmerioEditText elmerioEditText, ElmerioIcons elmerioIcons, ElmerioIcons elmerioIcons2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ElmerioTextView elmerioTextView) {
        super(view, rootIndex, obj);
        this.hueSlider = alphaSlideBar;
        this.alphaTile = alphaTileView;
        this.brightnessSlider = brightnessSlideBar;
        this.submitButton = elmerioButtonView;
        this.colorPicker = colorPickerView;
        this.hexInput = elmerioEditText;
        this.previewIcon = elmerioIcons;
        this.closeIcon = elmerioIcons2;
        this.previewLayout = constraintLayout;
        this.controlsLayout = constraintLayout2;
        this.titleText = elmerioTextView;
    }

    // the data-binding compiler's inflate, dropped by R8
    public static ColorPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding tied to this layout, and the return type is inferred
        // as ColorPickerBinding, so the layout must map to a subclass of this class or the call
        // fails with a cast error.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.color_picker_2, parent, attachToParent);
    }
}
