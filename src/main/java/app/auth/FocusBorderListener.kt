/*
 * Restyles an input's background as it gains or loses focus, with kind choosing which binding,
 * fragment and field to use. For the registration cases the fragment supplies the drawables;
 * otherwise a rounded drawable is built here from a fill color, stroke width, stroke color and 8dp
 * radius. Binding and fragment are cast on each focus change, so a pair that doesn't match the
 * kind throws ClassCastException then, not at construction.
 */
package app.auth

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.AuthFormBaseBinding
import app.databinding.CartBaseBinding
import app.di.DimensionUnit
import app.di.ViewStyles
import androidx.databinding.ViewDataBinding
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.hostStoreFragment.branches.BranchesSheetFragment
import compat.ColorResolver
import androidx.core.graphics.toColorInt
import utils.LayoutUtils.toDimension as toPixels
import utils.LayoutUtils.toPx as dpToPixels

// kind 0 and 1 style the two registration inputs, any other value the branches sheet field
class FocusBorderListener(
    private val binding: ViewDataBinding,
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val b = binding as AuthFormBaseBinding
                val f = fragment as RegisterNewUserFragment
                if (hasFocus) b.firstInput.background = f.focusedBackground()
                else b.firstInput.background = f.unfocusedBackground()
            }
            1 -> {
                val b = binding as AuthFormBaseBinding
                val f = fragment as RegisterNewUserFragment
                if (hasFocus) b.secondInput.background = f.focusedBackground()
                else b.secondInput.background = f.unfocusedBackground()
            }
            else -> {
                val b = binding as CartBaseBinding
                val f = fragment as BranchesSheetFragment
                if (hasFocus) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when focus changes.
                    val bg = ColorResolver.getColor(f.requireContext(), 2131100947)
                    val stroke = "#97C0F8".toColorInt()
                    val radius = 8f.toPixels(DimensionUnit.DP)
                    // The focused border is 2dp in a fixed hex color, while the unfocused one is
                    // 1.5dp in a resource color, so on focus the border both thickens and changes
                    // color.
                    b.editText.background = ViewStyles.createRoundedDrawable(2f.dpToPixels(), stroke, radius, bg)
                } else {
                    val bg = ColorResolver.getColor(f.requireContext(), 2131100947)
                    val stroke = ColorResolver.getColor(f.requireContext(), 2131099821)
                    val radius = 8f.toPixels(DimensionUnit.DP)
                    b.editText.background = ViewStyles.createRoundedDrawable(1.5f.dpToPixels(), stroke, radius, bg)
                }
            }
        }
    }
}
