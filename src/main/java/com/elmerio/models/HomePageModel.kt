package com.elmerio.models

import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/** One component of the store's home page; [settings] holds what its [type] shows. */
@Parcelize
data class HomePageModel(
    val type: ComponentType? = null,
    val settings: Settings = Settings()
) : Parcelable {
    @Parcelize
    data class Settings(
        var id: Long? = null,
        val title: String? = null,
        val image: String? = null,
        val url: String? = null,
        val hidden: Boolean? = null,
        val source: String? = null,
        val link: Link? = null,
        @SerializedName("show_all") val showAll: ShowAll? = null,
        val items: @WriteWith<JsonArrayParceler> JsonArray? = null,
        val articles: ArrayList<ArticleModel>? = null
    ) : Parcelable

    @Parcelize
    data class Link(val type: String? = null, val value: String? = null) : Parcelable

    @Parcelize
    data class ShowAll(val type: ShowAllTypes? = null, val id: String? = null) : Parcelable

    enum class ShowAllTypes {
        @SerializedName("latest") Latest,
        @SerializedName("offers") Offers,
        @SerializedName("most_sales") MostSales,
        @SerializedName("category") Category
    }

    enum class ComponentType {
        @SerializedName("custom") CUSTOM,
        @SerializedName("channel") CHANNEL,
        @SerializedName("product_bundle") PRODUCT_BUNDLE,
        @SerializedName("product_grid") PRODUCT_GRID,
        @SerializedName("product_slider") PRODUCT_SLIDER,
        @SerializedName("product_carousel") PRODUCT_CAROUSEL,
        @SerializedName("story") STORY,
        @SerializedName("category_slider") CATEGORY_SLIDER,
        @SerializedName("category_grid") CATEGORY_GRID,
        @SerializedName("category_carousel") CATEGORY_CAROUSEL,
        @SerializedName("topic_badges") TOPIC_BADGES,
        @SerializedName("articles") ARTICLES
    }
}

private object JsonArrayParceler : Parceler<JsonArray?> {
    override fun create(parcel: Parcel): JsonArray? =
        parcel.readString()?.let { JsonParser().parse(it).asJsonArray }

    override fun JsonArray?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
