/*
 * Binds the fragment's language words into a text-with-icon layout when a view stub inflates it.
 * onInflate reuses a binding stored on the view under a tag id, or builds one through the merged
 * binder mapper from the view's string tag. It then sets the words, marks the binding dirty and
 * requests a rebind before notifying the fragment.
 */
package app.productdetails.actions

import android.view.View
import android.view.ViewStub
import androidx.databinding.MergedDataBinderMapper
import binder.BinderUtil
import androidx.databinding.ViewDataBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.databinding.TextWithIconItemBinding
import app.databinding.TextWithIconItemBinding as TextWithIconItemBindingImpl
import strings.StringHelper

class ProductDetailsInflateListener(private val f: ProductDetailsFragment) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View?) {
        // Reuse a binding already attached to the view, otherwise create one from the layout tag
        var binding: ViewDataBinding? = view?.getTag(2131362360) as ViewDataBinding?
        if (binding == null) {
            val tag = view!!.tag
            // A null view fails at the !! above, and a non-string tag fails here.
            if (tag !is String) throw IllegalArgumentException("View is not a binding layout")
            val mapper: MergedDataBinderMapper = BinderUtil.mapper
            val layoutId = mapper.getLayoutId(tag)
            // A layout id of 0 means the mapper does not recognise the tag.
            if (layoutId == 0) throw IllegalArgumentException(StringHelper.withPrefix(tag, "View is not a binding layout. Tag: "))
            binding = mapper.getDataBinder(null, view, layoutId)
        }
        (binding as TextWithIconItemBinding?)?.let {
            val words = f.languageWords()
            val impl = it as TextWithIconItemBindingImpl
            impl.languageWords = words
            // The flag is set under the binding's own lock so that the rebind requested below
            // picks up the new words.
            synchronized(impl) { impl.dirtyFlags = impl.dirtyFlags or 1L }
            impl.notifyChange()
            impl.requestRebind()
            f.onStubInflated()
        }
    }
}
