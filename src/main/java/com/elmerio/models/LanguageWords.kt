/*
 * Holds the app's translated text as a tree of groups (common, blocks, pages, mobile app), each a
 * set of string maps keyed by word name. SerializedName maps snake_case JSON keys such as
 * "mobile_app" onto camelCase properties. Every property has a default, so an instance built
 * without arguments has empty maps throughout. Lookups go through ElmerioHashMap, whose get
 * returns an empty string instead of null for an absent key.
 */
package com.elmerio.models

import com.elmerio.models.appArchitecture.TabBar
import com.google.gson.annotations.SerializedName

/* class with clear words,
 in case of a word was not fount will be replaced by empty string */
data class LanguageWords(
        val common: CommonWords = CommonWords(),
        val blocks: BlocksWords = BlocksWords(),
        val pages: PagesWords = PagesWords(),
        @SerializedName("mobile_app") val mobileApp: MobileApp = MobileApp()
){
    /**
     * Unlike the map fields, tabs defaults to null rather than an empty list, so callers must
     * handle a missing tab list.
     */
    data class MobileApp(
            val strings: ElmerioHashMap = ElmerioHashMap(),
            val tabs: ArrayList<TabBar.Tab>? = null
    )

    data class CommonWords(
            val elements: ElmerioHashMap = ElmerioHashMap(),
            val errors: ElmerioHashMap = ElmerioHashMap(),
            val messages: ElmerioHashMap = ElmerioHashMap(),
            val titles: ElmerioHashMap = ElmerioHashMap(),
            val uploader: ElmerioHashMap = ElmerioHashMap()
    )

    data class BlocksWords(
            val footer: ElmerioHashMap = ElmerioHashMap(),
            val header: ElmerioHashMap = ElmerioHashMap(),
            val home: ElmerioHashMap = ElmerioHashMap(),
            val comments: ElmerioHashMap = ElmerioHashMap(),
            val scope: ElmerioHashMap = ElmerioHashMap(),
            @SerializedName("buy_as_gift") val buyAsGift: ElmerioHashMap = ElmerioHashMap()
    )

    /**
     * blogArticles, blogCategories, wallet and gift are var and can be replaced after
     * construction; the other groups are fixed.
     */
    data class PagesWords(
            val products: ElmerioHashMap = ElmerioHashMap(),
            val cart: ElmerioHashMap = ElmerioHashMap(),
            val categories: ElmerioHashMap = ElmerioHashMap(),
            val profile: ElmerioHashMap = ElmerioHashMap(),
            val rating: ElmerioHashMap = ElmerioHashMap(),
            val notifications: ElmerioHashMap = ElmerioHashMap(),
            val orders: ElmerioHashMap = ElmerioHashMap(),
            val order: ElmerioHashMap = ElmerioHashMap(),
            val brands: ElmerioHashMap = ElmerioHashMap(),
            @SerializedName("thank_you") val thankYou: ElmerioHashMap = ElmerioHashMap(),
            @SerializedName("loyalty_program") val loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
            val offer: ElmerioHashMap = ElmerioHashMap(),
            val checkout: ElmerioHashMap = ElmerioHashMap(),
            val customers: ElmerioHashMap = ElmerioHashMap(),
            @SerializedName("blog_articles") var blogArticles: ElmerioHashMap = ElmerioHashMap(),
            @SerializedName("blog_categories") var blogCategories: ElmerioHashMap = ElmerioHashMap(),
            var wallet: ElmerioHashMap = ElmerioHashMap(),
            var gift: ElmerioHashMap = ElmerioHashMap()
    )

    /**
     * Only get is overridden, so containsKey still reports whether a key is really present.
     */
    class ElmerioHashMap : HashMap<String, String>() {
        override fun get(key: String): String {
            // For a map holding only "title" to "Cart", get("title") gives "Cart" and get("price")
            // gives "" rather than null.
            return super.get(key) ?: ""
        }
    }
}
