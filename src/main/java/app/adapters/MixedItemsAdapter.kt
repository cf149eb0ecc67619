/*
 * Adapts one untyped list to a RecyclerView, with the integer kind fixed at construction choosing
 * the row view, the row binding, the click payload and the item id for every position. Each
 * callback follows the same path: onCreateViewHolder builds the holder for the kind,
 * onBindViewHolder casts the list element to the model that kind expects and wires the click, and
 * the shared listener is cast to the function shape that kind calls. A caller must pair each kind
 * with a list of the matching model type, or the casts throw when rows are bound.
 */
package app.adapters

import app.about.StoreAboutViewHolder
import app.about.StoreContactViewHolder
import app.aboutus.AboutUsViewHolder
import app.actions.Action
import app.actionviews.ActionViewHolder
import app.blog.ArticleViewHolder
import app.brands.BrandLogoView
import app.brands.BrandLogoViewHolder
import app.brands.BrandView
import app.brands.BrandViewHolder
import app.cells.OrderOptionCell
import lists.ListUtils
import app.databinding.AboutUsItemBinding
import app.databinding.ActionRowBinding
import app.databinding.ArticleItemBinding
import app.databinding.ProductItemBinding
import app.databinding.StoreAboutItemBinding
import app.databinding.StoreContactItemBinding
import app.databinding.TagCellBinding
import app.di.ImageScale
import app.di.ViewExtensions
import app.holders.SimpleViewHolder
import app.products.ProductViewHolder
import app.tags.TagCellViewHolder
import app.ui.ViewUtils

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import com.elmerio.models.Brand
import com.elmerio.models.OrderProduct
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.StoreAbout
import com.elmerio.models.Tag

import adapters.BindingAdapters
import com.elmerio.R

import java.util.ArrayList

import kotlin.Function

/**
 * Unchecked casts run throughout because items and listener are held untyped and are only cast
 * once the kind is known. Kind 12 and any other unmatched kind fall to the else branches, which
 * build and bind OrderOptionCell rows for OrderProduct items.
 */
@Suppress("UNCHECKED_CAST")
class MixedItemsAdapter private constructor(
    val kind: Int,
    val items: ArrayList<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kinds other than 8, 9 and the else branch read this with as?, so a null or differently
     * shaped listener makes clicks do nothing. Kinds 8 and 9 cast it with as to Function1, and the
     * else branch casts it to Function2, so a non-null listener of another arity throws
     * ClassCastException when those rows are bound.
     */
    var listener: Function<*>? = null

    /**
     * A list given without a kind is treated as kind 10, which binds tag cells with false and
     * reports the clicked position.
     */
    constructor(items: ArrayList<*>) : this(10, items)
    /**
     * Starts with an empty list; rows appear only once items is filled and the adapter is told of
     * the change.
     */
    constructor(kind: Int) : this(kind, arrayListOf<Any>())

    /**
     * Marks each product that has a matching cart entry and copies its quantity. A null cart list
     * leaves every product unselected.
     */
    fun updateCartSelection(cartProducts: ArrayList<*>?) {
        // Assumes items holds Product; any other element type throws ClassCastException here.
        for (product in items as ArrayList<Product>) {
            // Looks for the first cart entry whose productId equals this product's id; entries
            // that are not ProductDetails throw during the search.
            val cartItem = cartProducts?.find { (it as ProductDetails).productId == product.id } as ProductDetails?
            if (cartItem != null) {
                product.isSelectedInCart = true
                // A cart entry with a null quantity counts as 1. For example, a product with id 5
                // and an entry with productId 5 and a null quantity becomes selected with
                // quantityInCart 1.
                product.quantityInCart = cartItem.quantity ?: 1
            } else product.isSelectedInCart = false
        }
        // Every row is rebound, because any number of products may have changed state.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Derives the id from the model's id hash, using 0 when the id is null. Kind 10 uses the
     * position instead, and kind 7 always uses the position, so for those rows the id follows the
     * slot rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return when (kind) {
            0 -> (items[position] as BlogTag).id.hashCode().toLong()
            1 -> ((items[position] as Brand).id ?: 0).hashCode().toLong()
            2 -> ((items[position] as Brand).id ?: 0).hashCode().toLong()
            8 -> ((items[position] as Product).id).hashCode().toLong()
            9 -> ((items[position] as Product).id).hashCode().toLong()
            11 -> ((items[position] as Tag).id ?: 0).hashCode().toLong()
            12 -> ((items[position] as OrderProduct).id ?: 0).hashCode().toLong()
            10 -> ((items[position] as Tag).id ?: position).hashCode().toLong()
            3 -> (items[position] as BlogArticle).id.hashCode().toLong()
            7 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    /**
     * For kind 6, each position gets its own view type, so a contact row's holder is reused only
     * for that same position. Every other kind shares a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            6 -> position
            else -> super.getItemViewType(position)
        }
    }

    /** on create view */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder depends only on kind; viewType is ignored, so the per-position types of kind
        // 6 all produce the same holder class.
        return when (kind) {
            0 -> TagCellViewHolder(TagCellBinding.inflate(LayoutInflater.from(parent.context), null, false))
            1 -> BrandViewHolder(BrandView(parent.context))
            2 -> {
                val context = parent.context
                val view = BrandLogoView(context)
                View.inflate(context, R.layout.brand_logo_item, view)
                // The logo row fills the parent's width, wraps its height and gets a 28 margin on
                // the last side argument, all set in code after inflating into the view.
                view.layoutParams = ViewUtils.createLayoutParams(ImageScale.FILL, ImageScale.WRAP, 0, 0, 0, 28)
                BrandLogoViewHolder(view)
            }
            3 -> ArticleViewHolder(ArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> AboutUsViewHolder(AboutUsItemBinding.inflate(LayoutInflater.from(parent.context), null, false))
            // The holder is given this adapter as well as its binding.
            5 -> StoreAboutViewHolder(
                this,
                StoreAboutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            6 -> {
                val binding: StoreContactItemBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558516, parent, false)
                StoreContactViewHolder(this, binding)
            }
            7 -> {
                val binding: ActionRowBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558446, parent, false)
                ActionViewHolder(binding)
            }
            8 -> ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), null, false))
            9 -> ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), null, false))
            10 -> TagCellViewHolder(TagCellBinding.inflate(LayoutInflater.from(parent.context), null, false))
            11 -> TagCellViewHolder(TagCellBinding.inflate(LayoutInflater.from(parent.context), null, false))
            else -> SimpleViewHolder(OrderOptionCell(parent.context))
        }
    }

    /** on bind view types */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inside this block, get(position) reads from items.
        items.apply {
            when (kind) {
                0 -> {
                    val itemData = get(position)
                    val holder = (holder as TagCellViewHolder)
                    // Kind 0 binds tag cells with true, while kinds 10 and 11 pass false. All
                    // three report the position to the listener, not the tag.
                    holder.bind(itemData, true)
                    ViewExtensions.onClick(holder.binding.root) {
                        (listener as? Function1<Any?, Unit>)?.invoke(position)
                    }
                }
                1 -> {
                    val brand = get(position) as Brand
                    val view = (holder as BrandViewHolder).view
                    ViewExtensions.onClick(view) {
                        (listener as? Function1<Any?, Unit>)?.invoke(brand)
                    }
                    // The click handler is attached before data is set, and the handler passes the
                    // Brand captured at bind time.
                    view.data = brand
                }
                2 -> {
                    val brand = get(position) as Brand
                    val view = (holder as BrandLogoViewHolder).view
                    ViewExtensions.onClick(view) {
                        (listener as? Function1<Any?, Unit>)?.invoke(brand)
                    }
                    view.data = brand
                }
                3 -> {
                    val article = get(position) as BlogArticle
                    val binding = (holder as ArticleViewHolder).binding
                    binding.tvArticleName.text = article.name
                    binding.tvArticleDate.text = article.createdAt
                    binding.tvArticleAuthor.title = article.author
                    // Without an image, the image view keeps whatever a recycled row last loaded.
                    if (!article.image.isNullOrEmpty()) {
                        BindingAdapters.loadImage(binding.ivArticleImage, article.image, null, 0)
                    }
                    ViewExtensions.onClick(binding.root) {
                        (listener as? Function1<Any?, Unit>)?.invoke(article)
                    }
                }
                // When the lookup yields null, nothing is bound and the row keeps its previous
                // text and click handler.
                4 -> {
                    (ListUtils.getOrNull(position, this) as String?)?.let { text ->
                        (holder as? AboutUsViewHolder)?.binding?.apply {
                            tvAboutUs.text = text
                            ViewExtensions.onClick(root) {
                                (this@MixedItemsAdapter.listener as? Function1<Any?, Unit>)?.invoke(text)
                            }
                        }
                    }
                }
                5 -> {
                    val about = get(position) as StoreAbout
                    (holder as StoreAboutViewHolder).apply {
                        // A null name shows as the text "null", because toString is called on it.
                        binding.aboutTitleTv.text = about.name.toString()
                        // Set logo
                        about.icon?.let { icon ->
                            binding.aboutLogoIv.text = ViewExtensions.iconToText(icon.toInt())
                            binding.aboutLogoIv.visibility = View.VISIBLE
                        } ?: run {
                            // A row with no icon hides the logo view, so a recycled row never
                            // shows a stale icon.
                            binding.aboutLogoIv.visibility = View.GONE
                        }
                        itemView.setOnClickListener {
                            (parentAdapter.listener as? Function1<Any?, Unit>)?.invoke(about)
                        }
                    }
                }
                6 -> {
                    val about = get(position) as StoreAbout
                    (holder as StoreContactViewHolder).apply {
                        val context = binding.root.context
                        // TikTok uses an icon that only the awesome font provides
                        if (about.type == StoreAbout.ContactType.Tiktok) {
                            binding.contactIcon.typeface =
                                Typeface.create(Typeface.createFromAsset(context.assets, "fonts/awesome.ttf"), 0)
                        } else {
                            binding.contactIcon.typeface =
                                Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), 0)
                        }
                        // A null icon clears the text, so the contact icon shows nothing.
                        binding.contactIcon.text = about.icon?.let { ViewExtensions.iconToText(it) }
                        binding.contactIcon.setOnClickListener {
                            (parentAdapter.listener as? Function1<Any?, Unit>)?.invoke(about)
                        }
                    }
                }
                7 -> {
                    (holder as ActionViewHolder).apply {
                        // The handler reports the position it had when bound, not the Action.
                        binding.root.setOnClickListener {
                            (this@MixedItemsAdapter.listener as? Function1<Any?, Unit>)?.invoke(position)
                        }
                        val action = items[position] as Action
                        val iconView = binding.label
                        // The label and the icon share one color, resolved through the label's
                        // context.
                        val color = ViewUtils.getColor(iconView, 2131099751)
                        iconView.text = action.title
                        binding.icon.text = action.icon
                        iconView.setTextColor(color)
                        binding.icon.setTextColor(color)
                    }
                }
                8 -> {
                    val productNew = get(position) as Product
                    (holder as ProductViewHolder).apply {
                        // The holder's own listener is replaced on every bind, so changing the
                        // adapter listener takes effect once rows are rebound.
                        listener = this@MixedItemsAdapter.listener as Function1<Any?, Unit>?
                        bind(productNew)
                    }
                }
                9 -> {
                    val productNew = get(position) as Product
                    (holder as ProductViewHolder).apply {
                        listener = this@MixedItemsAdapter.listener as Function1<Any?, Unit>?
                        bind(productNew)
                    }
                }
                10 -> {
                    val itemData = get(position)
                    val holder = (holder as TagCellViewHolder)
                    holder.bind(itemData, false)
                    ViewExtensions.onClick(holder.binding.root) {
                        (listener as? Function1<Any?, Unit>)?.invoke(position)
                    }
                }
                11 -> {
                    val itemData = get(position)
                    val holder = (holder as TagCellViewHolder)
                    // This is the same binding as kind 10; the two kinds differ only in the id
                    // used by getItemId.
                    holder.bind(itemData, false)
                    ViewExtensions.onClick(holder.binding.root) {
                        (listener as? Function1<Any?, Unit>)?.invoke(position)
                    }
                }
                else -> {
                    (holder.itemView as OrderOptionCell)
                        .apply {
                            // Fallback rows expect OrderProduct items; any other type throws
                            // ClassCastException.
                            setOrderOptionsData(items[position] as OrderProduct)
                            // Order option rows call a two-argument listener. The arguments it
                            // receives are set by OrderOptionCell.
                            onOrderOptionCLick = this@MixedItemsAdapter.listener as Function2<Any?, Any?, Unit>?
                        }
                }
            }
        }
    }

}
