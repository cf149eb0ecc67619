package com.elmerio.features.store.homePage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elmerio.R
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel
import com.elmerio.models.HomePageModel.ComponentType
import com.elmerio.models.Product
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The home page's sections, as the platform lays them out ([HomePageModel]): a banner or story shows its image, the
 * product, category and badge sections their items in a row (a product grid in two columns), the articles section
 * its articles; a section with "show all" offers it beside its title.
 */
class HomeSectionsAdapter : RecyclerView.Adapter<HomeSectionsAdapter.SectionHolder>() {

    private val sections = ArrayList<HomePageModel>()

    /** A tap on a product of a section. */
    var onProductClick: ((Product) -> Unit)? = null

    /** A section's "show all", or a tap on a category or on a banner that links one: (id, type, title). */
    var onShowAll: ((String?, HomePageModel.ShowAllTypes?, String?) -> Unit)? = null

    /** The articles section's "show all" (the blog). */
    var onBlogClick: ((String) -> Unit)? = null

    /** A tap on a story or a badge that names a link (its url), and on an article. */
    var onLinkClick: ((String?) -> Unit)? = null
    var onArticleClick: ((BlogArticle) -> Unit)? = null

    /** "Show all", in the language's words. */
    var showAllText: String? = null

    /** Shows [items] in place of the sections shown. */
    fun submit(items: List<HomePageModel>) {
        sections.clear()
        sections.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = sections.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder =
        SectionHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_section, parent, false))

    override fun onBindViewHolder(holder: SectionHolder, position: Int) = holder.bind(sections[position])

    inner class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById<TextView>(view, R.id.sectionTitle)
        private val showAll: TextView = ViewCompat.requireViewById<TextView>(view, R.id.sectionShowAll)
        private val image: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.sectionImage)
        private val list: RecyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.sectionItems)

        fun bind(section: HomePageModel) {
            val settings = section.settings
            title.text = settings.title
            title.visibility = if (settings.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            val showAllOf = settings.showAll
            val isArticles = section.type == ComponentType.ARTICLES
            showAll.text = showAllText
            showAll.visibility = if (showAllOf != null || isArticles) View.VISIBLE else View.GONE
            showAll.setOnClickListener {
                if (isArticles) onBlogClick?.invoke(settings.title.orEmpty())
                else onShowAll?.invoke(showAllOf?.id, showAllOf?.type, settings.title)
            }

            val banner = section.type == ComponentType.CUSTOM || section.type == ComponentType.CHANNEL ||
                section.type == ComponentType.STORY
            image.visibility = if (banner && !settings.image.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (banner) settings.image?.let { Glide.with(image).load(it).into(image) }
            image.setOnClickListener { if (settings.link == null) onLinkClick?.invoke(settings.url) else openLink(settings.link) }

            val items = itemsOf(section)
            list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            list.layoutManager = if (section.type == ComponentType.PRODUCT_GRID) GridLayoutManager(list.context, 2)
            else LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = ItemsAdapter(section.type, items)
        }

        private fun openLink(link: HomePageModel.Link?) {
            when (link?.type) {
                "category" -> onShowAll?.invoke(link.value, HomePageModel.ShowAllTypes.Category, null)
                "product" -> link.value?.toLongOrNull()?.let { onProductClick?.invoke(Product(it)) }
            }
        }
    }

    /** A section's items: its products, categories or badges, or its articles. */
    private fun itemsOf(section: HomePageModel): List<JsonObject> {
        val settings = section.settings
        if (section.type == ComponentType.ARTICLES) {
            return settings.articles.orEmpty().map { Gson().toJsonTree(it).asJsonObject }
        }
        return settings.items?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
    }

    private inner class ItemsAdapter(
        private val type: ComponentType?,
        private val items: List<JsonObject>,
    ) : RecyclerView.Adapter<ItemHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_section_item, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) = holder.bind(type, items[position])
    }

    private inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.itemImage)
        private val name: TextView = ViewCompat.requireViewById<TextView>(view, R.id.itemName)
        private val price: TextView = ViewCompat.requireViewById<TextView>(view, R.id.itemPrice)

        fun bind(type: ComponentType?, item: JsonObject) {
            val label = text(item, "name") ?: text(item, "title")
            name.text = label
            val picture = text(item, "thumbnail") ?: text(item, "image")
            image.visibility = if (picture == null) View.GONE else View.VISIBLE
            picture?.let { Glide.with(image).load(it).into(image) }
            val isProduct = type == ComponentType.PRODUCT_GRID || type == ComponentType.PRODUCT_SLIDER ||
                type == ComponentType.PRODUCT_CAROUSEL || type == ComponentType.PRODUCT_BUNDLE
            val product = if (isProduct) Gson().fromJson(item, Product::class.java) else null
            val amount = product?.let { it.salePrice ?: it.price }
            price.text = amount?.formatPrice(CURRENCY = amount.currency)
            price.visibility = if (amount == null) View.GONE else View.VISIBLE
            itemView.setOnClickListener {
                when {
                    product != null -> onProductClick?.invoke(product)
                    type == ComponentType.CATEGORY_SLIDER || type == ComponentType.CATEGORY_GRID ||
                        type == ComponentType.CATEGORY_CAROUSEL ->
                        onShowAll?.invoke(text(item, "id"), HomePageModel.ShowAllTypes.Category, label)
                    type == ComponentType.ARTICLES -> onArticleClick?.invoke(Gson().fromJson(item, BlogArticle::class.java))
                    else -> onLinkClick?.invoke(text(item, "url"))
                }
            }
        }

        private fun text(item: JsonObject, key: String): String? =
            item.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
    }
}
