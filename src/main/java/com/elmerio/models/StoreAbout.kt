/*
 * Models one entry of a store's about or contact data as a Parcelable tree, where each StoreAbout
 * can hold child entries in items. Entries flagged with isLanguage or isCurrency carry their
 * choices in languageItems or currencyItems. The nested ContactType enum tags what kind of contact
 * or group an entry is.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so an instance can be built with no arguments. The two choice
 * lists start empty, while items starts as null.
 */
@Parcelize
data class StoreAbout(
    var id: String? = null,
    var genId: Int? = null,
    var name: String? = null,
    var url: String? = null,
    var icon: Int? = null,
    var type: ContactType? = null,
    var items: ArrayList<StoreAbout>? = null,
    var isLanguage: Boolean = false,
    var isCurrency: Boolean = false,
    var currencyItems: ArrayList<Currency>? = arrayListOf(),
    var languageItems : ArrayList<SchemaModel.Supported>? = arrayListOf()
) : Parcelable {
    /**
     * Builds a language or currency entry. It maps _id to id and replaces the empty-list defaults
     * with the given lists, while url, type and items stay null.
     */
    constructor(
        genId: Int,
        _id: String,
        name: String,
        icon: Int,
        isLanguage: Boolean,
        isCurrency : Boolean,
        currencyItems : ArrayList<Currency>,
        languageItems : ArrayList<SchemaModel.Supported>
    ) : this (id = _id, genId = genId, name = name, icon = icon, isLanguage = isLanguage,isCurrency=isCurrency,currencyItems = currencyItems,languageItems=languageItems)

    /**
     * Gson matches each constant against the exact string in its SerializedName, and that match is
     * case-sensitive. So "ContactLinks" maps to ContactLinks, but "contactlinks" does not.
     */
    enum class ContactType {
        @SerializedName("instagram")            Instagram,
        @SerializedName("twitter")              Twitter,
        @SerializedName("snapchat")             Snapchat,
        @SerializedName("tiktok")               Tiktok,
        @SerializedName("youtube")              Youtube,
        @SerializedName("facebook")             Facebook,
        @SerializedName("whatsapp")             Whatsapp,
        @SerializedName("mobile")               Mobile,
        @SerializedName("phone")                Phone,
        @SerializedName("email")                Email,

        @SerializedName("maroof")                Maroof,
        @SerializedName("tax")                Tax,
        @SerializedName("ContactLinks")          ContactLinks,
        @SerializedName("Pages")         Pages,
        @SerializedName("SocialLinks")          SocialLinks,
        @SerializedName("StoreDocuments")     StoreDocuments
    }
}
