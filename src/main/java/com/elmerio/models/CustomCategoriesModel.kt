/*
 * Holds the configuration for a custom categories screen, read from JSON by Gson and passed
 * between Android components as a Parcelable. Design settings sit beside a list of categories, and
 * each category can hold its own sub-categories to form a tree. The enums turn the JSON strings
 * into fixed values. Every field is nullable with a null default, so missing keys stay null.
 */
package com.elmerio.models

import android.os.Parcelable
import com.elmerio.models.appArchitecture.AppData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Without a SerializedName, categories is read from the JSON key that matches the property name.
 */
@Parcelize
data class CustomCategoriesModel(
    @SerializedName("design") val design: CategoriesDesign? = null,
    val categories: ArrayList<CustomCategory>? = null) : Parcelable {

    /**
     * Sub-categories use this same type, so the tree can be of any depth, and parceling walks it
     * recursively.
     */
    @Parcelize
    data class CustomCategory(
        val id: Long? = null,
        val type: Type? = null,
        val settings: CategorySettings? = null,
        @SerializedName("sub_categories") val subCategories: ArrayList<CustomCategory>? = null) : Parcelable {

        // UI state only; not part of equality and not written to the parcel
        var isOpened : Boolean = false
        /**
         * copy() and unparceling both build a new instance, so both flags go back to false.
         */
        var isSelected : Boolean = false

    }

    /**
     * Brands and items nest CategorySettings within itself, so one settings shape covers every
     * element type.
     */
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
        @SerializedName("show_top_menu") val showTopMenu: Boolean? = null,
        @SerializedName("show_side_menu") val showSideMenu: Boolean? = null,
        @SerializedName("show_search_bar") val showSearchBar: Boolean? = null,
        @SerializedName("side_menu_design") val sideMenuDesign: SideMenuDesign? = null,
        @SerializedName("selected_category_color") val selectedCategoryColor: Long? = null,
        @SerializedName("unselected_category_color") val unselectedCategoryColor: Long? = null,
        val grid: Grid? = null,
        @SerializedName("selected_banner_frame_edges") val selectedBannerFrameEdges: FrameType? = null,
        @SerializedName("selected_text_image_frame_edges") val selectedTextImageFrameEdges: FrameType? = null) : Parcelable

    /**
     * No range is enforced on the row count, so a null count or a count of zero passes through
     * unchanged.
     */
    @Parcelize
    data class Grid(
        @SerializedName("row_product_count") val rowProductCount: Int? = null,
        @SerializedName("selected_grid_frame_edges") val selectedGridFrameEdges: FrameType? = null) : Parcelable

    /**
     * A JSON string that matches no SerializedName value here is read by Gson as a null type, not
     * an error.
     */
    enum class Type {
        @SerializedName("top_menu_element") TopMenuElement,
        @SerializedName("side_menu_element") SideMenuElement,
        @SerializedName("fixed_banner") FixedBanner,
        @SerializedName("famous_brands") FamousBrands,
        @SerializedName("grid") Grid,
        @SerializedName("text_and_picture") TextAndPicture;
    }

    enum class SideMenuDesign {
        @SerializedName("name") Name,
        @SerializedName("image") Image,
        @SerializedName("name_image") NameImage,
        @SerializedName("name_icon") NameIcon
    }

    /**
     * Shared by the banner, text-and-image and grid frame settings.
     */
    enum class FrameType {
        @SerializedName("sharp") Sharp,
        @SerializedName("circle") Circle,
        @SerializedName("corner") Corner
    }

}
