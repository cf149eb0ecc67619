package com.elmerio.models

import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName as JsonFieldName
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
        @JsonFieldName("show_all") val showAll: ShowAll? = null,
        val items: @WriteWith<JsonArrayParceler> JsonArray? = null,
        val articles: ArrayList<ArticleModel>? = null
    ) : Parcelable

    @Parcelize
    data class Link(val type: String? = null, val value: String? = null) : Parcelable

    @Parcelize
    data class ShowAll(val type: ShowAllTypes? = null, val id: String? = null) : Parcelable

    enum class ShowAllTypes {
        @JsonFieldName("latest") Latest,
        @JsonFieldName("offers") Offers,
        @JsonFieldName("most_sales") MostSales,
        @JsonFieldName("category") Category
    }

    enum class ComponentType {
        @JsonFieldName("custom") CUSTOM,
        @JsonFieldName("channel") CHANNEL,
        @JsonFieldName("product_bundle") PRODUCT_BUNDLE,
        @JsonFieldName("product_grid") PRODUCT_GRID,
        @JsonFieldName("product_slider") PRODUCT_SLIDER,
        @JsonFieldName("product_carousel") PRODUCT_CAROUSEL,
        @JsonFieldName("story") STORY,
        @JsonFieldName("category_slider") CATEGORY_SLIDER,
        @JsonFieldName("category_grid") CATEGORY_GRID,
        @JsonFieldName("category_carousel") CATEGORY_CAROUSEL,
        @JsonFieldName("topic_badges") TOPIC_BADGES,
        @JsonFieldName("articles") ARTICLES
    }
}

private object JsonArrayParceler : Parceler<JsonArray?> {
    override fun create(parcel: Parcel): JsonArray? =
        parcel.readString()?.let { JsonParser().parse(it).asJsonArray }

    override fun JsonArray?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
