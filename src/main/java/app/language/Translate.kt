package app.language

import com.elmerio.models.LanguageWords

/** The word [key] of the store's language, from whichever part of the words holds it; empty if none does. */
fun LanguageWords.translate(key: String): String = listOf(
    mobileApp.strings,
    common.elements, common.errors, common.messages, common.titles, common.uploader,
    pages.products, pages.cart, pages.categories, pages.profile, pages.rating, pages.notifications, pages.orders,
    pages.order, pages.brands, pages.thankYou, pages.loyaltyProgram, pages.offer, pages.checkout, pages.customers,
    pages.blogArticles, pages.blogCategories, pages.wallet, pages.gift,
    blocks.footer, blocks.header, blocks.home, blocks.comments, blocks.scope, blocks.buyAsGift,
).firstNotNullOfOrNull { words -> words[key].takeIf { it.isNotEmpty() } } ?: ""
