/*
 * Backs a RecyclerView in one of two modes chosen by the constructor. In kind 0 it lists an
 * options sheet's rows from parallel arrays of labels, optional subtitles and optional icons, and
 * collapses rows whose features are unavailable. In kind 1 it lists ImageModel entries from an
 * ArrayList that starts empty, giving each row a container click listener and a remove button. Its
 * fields are typed Any and cast per mode, so every method branches on kind before reading them.
 */
package app.ui.options

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m0_2
import app.databinding.ShapeableImageBaseBinding
import app.dispatch.BaseController
import attachments.AttachmentClickListener
import bindings.BindingInflater
import com.elmerio.models.ImageModel
import io.sentry.config.a_2
import store.brands.item.BrandItemViewHolder

class ItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val items: Any
    var host: Any? = null
    var labels: Any? = null
    val kind: Int
    /**
     * In kind 0 this holds one subtitle per label, all null at first so no subtitles show;
     * ActionClickListener writes into it. In kind 1 it stays null.
     */
    var texts: Any? = null

    constructor() : super() {
        kind = 1
        items = ArrayList<Any>()
    }

    constructor(
        sheet: OptionsSheetFragment, e: Array<String>, g: Array<Drawable>
    ) : super() {
        kind = 0
        host = sheet
        labels = e
        texts = arrayOfNulls<String>(e.size)
        items = g
    }

    /**
     * Row 0 needs feature 13. Row 1 needs feature 30 and then feature 29, and the second check
     * runs only if the first passes. Rows 2 and above are always enabled, and a null controller
     * disables every row. For example, with feature 30 available but 29 not, row 1 is disabled.
     */
    fun isItemEnabled(i: Int): Boolean {
        val sheet = host as OptionsSheetFragment
        val controller = sheet.controller
        val fallback = false
        if (controller == null) {
            return false
        }
        if (i != 0) {
            if (i != 1) {
                return true
            }
            return if ((controller as BaseController).isFeatureAvailable(30)) ((sheet.controller as BaseController)
                .isFeatureAvailable(29)) else fallback
        }
        return (controller as BaseController).isFeatureAvailable(13)
    }

    override fun getItemCount(): Int {
        when (kind) {
            // The count comes from labels, so texts and the icon array must be at least as long,
            // or binding a row indexes past their end.
            0 -> return (labels as Array<String>).size
            else -> return (items as ArrayList<*>).size
        }
    }

    override fun getItemId(i: Int): Long {
        when (kind) {
            0 -> return i.toLong()
            else -> return i.toLong()
        }
    }

    /**
     * In kind 1 the position itself is returned as the view type. onCreateViewHolder ignores the
     * type, so this has no effect on which holder is created.
     */
    override fun getItemViewType(i: Int): Int {
        var i = i
        when (kind) {
            1 -> {}
            else -> i = super.getItemViewType(i)
        }
        return i
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                val optionHolder = holder as OptionViewHolder
                // A disabled row is shrunk to zero size rather than removed, so adapter positions
                // keep matching the indexes of labels, texts, icons and isItemEnabled.
                if (isItemEnabled(position)) {
                    optionHolder.itemView.layoutParams = m0_2(-1, -2)
                } else {
                    optionHolder.itemView.layoutParams = m0_2(0, 0)
                }
                optionHolder.titleView.text = (labels as Array<String?>)[position]
                val subtitle = (texts as Array<String?>)[position]
                val subtitleView = optionHolder.subtitleView
                // A null subtitle or icon hides its view; non-null values only set the content.
                if (subtitle == null) {
                    subtitleView.visibility = View.GONE
                } else {
                    subtitleView.text = subtitle
                }
                val drawable = (items as Array<Drawable?>)[position]
                val iconView = optionHolder.iconView
                if (drawable == null) {
                    iconView.visibility = View.GONE
                } else {
                    iconView.setImageDrawable(drawable)
                }
            }


            else -> {
                val itemHolder = holder as BrandItemViewHolder
                // Each listener keeps the position it had when the row was bound.
                itemHolder.binding.container.setOnClickListener(
                    AttachmentClickListener(
                        this,
                        itemHolder,
                        position,
                        0
                    )
                )
                val imageModel = (items as ArrayList<ImageModel?>)[position]
                val binding = itemHolder.binding
                a_2.A(binding.ivAttachment, imageModel?.url, null, null, 14)
                val view = binding.ivRemoveImage
                // The remove button shows only when the image has no id, and also when the entry
                // itself is null; images that have an id hide it.
                view.visibility = if (imageModel?.id == null) View.VISIBLE else View.GONE
                view.setOnClickListener(
                    ItemClickListener(
                        this,
                        position,
                        2
                    )
                );            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        when (kind) {
            0 -> {
                val sheet = host as OptionsSheetFragment
                val inflate = LayoutInflater.from(sheet.context)
                    .inflate(2131558556, viewGroup, false)
                return OptionViewHolder(sheet, inflate)
            }

            else -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val googleMapSheetBinding: ShapeableImageBaseBinding =
                    BindingInflater.inflate(inflater, 2131558468, null, false, null) as ShapeableImageBaseBinding
                return BrandItemViewHolder(googleMapSheetBinding)
            }
        }
    }
}
