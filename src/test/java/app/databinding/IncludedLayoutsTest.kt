package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.elmerio.R
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IncludedLayoutsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun splashInflatesWithItsIncludedLayoutsBound() {
        val parent = FrameLayout(context)
        val binding = SplashBinding.inflate(LayoutInflater.from(context), parent, false)
        assertEquals(0, parent.childCount)
        // the app-preview form and the debug label are bindings of their own, their roots children of the splash
        assertTrue(binding.loaderInclude is AddressFormBinding)
        assertTrue(binding.headerInclude is SingleTextItemBinding)
        assertSame(binding.root, binding.loaderInclude.root.parent)
        assertSame(binding.root, binding.headerInclude.root.parent)
        assertTrue(binding.loaderInclude.buttonPrimary is MaterialButton)
        assertSame(binding.loaderInclude, DataBindingUtil.getBinding(binding.loaderInclude.root))
        // off unless the store is previewed: the splash goes on by itself (SplashFragment)
        assertEquals(View.GONE, binding.loaderInclude.root.visibility)
        assertEquals(View.GONE, binding.headerInclude.root.visibility)
        // the splash's own views, by the ids written as numbers in the binding (the debug label has one of them too)
        assertSame(binding.root, binding.image.parent)
        assertEquals(2131362772, binding.image.id)
        assertSame(binding.root.findViewById(2131362864), binding.animation)
        assertSame(binding.root, binding.container)
        assertEquals(2131558862, R.layout.view_app_preview)
        assertEquals(2131558879, R.layout.view_debug)
        binding.invalidateAll()
        binding.executePendingBindings()
        assertTrue(!binding.hasPendingBindings() && !binding.loaderInclude.hasPendingBindings())
    }

    @Test
    fun bankOfferListBindsItsBankOfferCell() {
        val binding: BankOfferListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bank_offer_list, null, false)
        val cell = binding.listHolder
        assertTrue(cell is OfferDiscountBinding)
        assertSame(binding.root, cell.root.parent)
        assertTrue(cell.tvDiscountValue is OfferDiscountCornerLabelView)
        assertNotSame(binding.rvBankOffers, cell.rvPaymentMethods)
        assertEquals(2131558449, R.layout.cell_bank_offer)
        binding.executePendingBindings()
        assertTrue(!cell.hasPendingBindings())
    }

    @Test
    fun productDetailsPageBindsItsToolbar() {
        val binding: ProductDetailsBinding5 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_details_5, null, false)
        // the toolbar include (toolbar_product_details, at the id the binding writes) is the header binding, in the coordinator
        val toolbar = binding.contentBinding
        assertTrue(toolbar is HostStoreFragmentBinding)
        // linked to the page (setContainedBinding): running the toolbar's bindings runs the page's
        binding.invalidateAll()
        toolbar.executePendingBindings()
        assertTrue(!binding.hasPendingBindings())
        assertSame(binding.root, toolbar.root.parent.parent)
        assertEquals(2131558859, R.layout.toolbar_product_details)
        binding.executePendingBindings()
        assertTrue(!binding.hasPendingBindings() && !toolbar.hasPendingBindings())
    }
}
