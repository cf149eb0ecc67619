package com.elmerio.models

import android.os.Parcelable
import com.elmerio.models.appArchitecture.AppData
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomCategoriesModel(
    @b_2("design") val design: CategoriesDesign? = null,
    val categories: ArrayList<CustomCategory>? = null) : Parcelable {

    @Parcelize
    data class CustomCategory(
        val id: Long? = null,
        val type: Type? = null,
        val settings: CategorySettings? = null,
        @b_2("sub_categories") val subCategories: ArrayList<CustomCategory>? = null) : Parcelable {

        // UI state only; not part of equality and not written to the parcel
        var isOpened : Boolean = false
        var isSelected : Boolean = false

    }

    @Parcelize
    data class CategorySettings(
        val title: String? = null,
        val icon: Long? = null,
        val link: HomePageModel.Link? = null,
        val image: String? = null,
        val collapsible: Boolean? = null,
        val brands: ArrayList<CategorySettings>? = null,
        val items: ArrayList<CategorySettings>? = null) : Parcelable

    @Parcelize
    data class CategoriesDesign (
        val type: AppData.CategoriesType? = null,
        @b_2("show_top_menu") val showTopMenu: Boolean? = null,
        @b_2("show_side_menu") val showSideMenu: Boolean? = null,
        @b_2("show_search_bar") val showSearchBar: Boolean? = null,
        @b_2("side_menu_design") val sideMenuDesign: SideMenuDesign? = null,
        @b_2("selected_category_color") val selectedCategoryColor: Long? = null,
        @b_2("unselected_category_color") val unselectedCategoryColor: Long? = null,
        val grid: Grid? = null,
        @b_2("selected_banner_frame_edges") val selectedBannerFrameEdges: FrameType? = null,
        @b_2("selected_text_image_frame_edges") val selectedTextImageFrameEdges: FrameType? = null) : Parcelable

    @Parcelize
    data class Grid(
        @b_2("row_product_count") val rowProductCount: Int? = null,
        @b_2("selected_grid_frame_edges") val selectedGridFrameEdges: FrameType? = null) : Parcelable

    enum class Type {
        @b_2("top_menu_element") TopMenuElement,
        @b_2("side_menu_element") SideMenuElement,
        @b_2("fixed_banner") FixedBanner,
        @b_2("famous_brands") FamousBrands,
        @b_2("grid") Grid,
        @b_2("text_and_picture") TextAndPicture;
    }

    enum class SideMenuDesign {
        @b_2("name") Name,
        @b_2("image") Image,
        @b_2("name_image") NameImage,
        @b_2("name_icon") NameIcon
    }

    enum class FrameType {
        @b_2("sharp") Sharp,
        @b_2("circle") Circle,
        @b_2("corner") Corner
    }

}
