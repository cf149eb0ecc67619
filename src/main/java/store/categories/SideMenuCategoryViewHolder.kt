/*
 * A side-menu row holder whose icon, image and label visibility is fixed once, from the side-menu
 * design it is given.
 */
package store.categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconItemBaseBinding
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.CustomCategoriesModel.SideMenuDesign
import com.elmerio.models.StoreCategory

class SideMenuCategoryViewHolder(
    val binding: IconItemBaseBinding,
    val categoriesDesign: CustomCategoriesModel.CategoriesDesign
) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((StoreCategory) -> Unit)? = null

    /**
     * Visibility is set only here, so a holder keeps its layout even if the design changes later.
     * For example, NameImage shows the image and label and hides the icon, while a design that
     * matches none of these checks hides all three views.
     */
    init {
        val sideMenuDesign = categoriesDesign.sideMenuDesign
        binding.iconView.visibility = if (sideMenuDesign == SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (sideMenuDesign == SideMenuDesign.Image || sideMenuDesign == SideMenuDesign.NameImage) View.VISIBLE else View.GONE
        binding.labelView.visibility = if (sideMenuDesign == SideMenuDesign.Name || sideMenuDesign == SideMenuDesign.NameImage || sideMenuDesign == SideMenuDesign.NameIcon) View.VISIBLE else View.GONE
    }
}
