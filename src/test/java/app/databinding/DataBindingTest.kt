package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.elmerio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun inflatesThroughTheMapperAndMapsViewsById() {
        val parent = FrameLayout(context)
        val binding: ItemHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_header, parent, true)
        assertSame(parent.getChildAt(0), binding.root)
        // the views the binding maps are the layout's, found by the ids written as numbers in the binding
        assertSame(binding.root.findViewById(2131363855), binding.subtitleText)
        assertSame(binding.root.findViewById(2131363610), binding.titleText)
        assertSame(binding.root.findViewById(2131362776), binding.closeButton)
        binding.titleText.text = "Orders"
        assertEquals("Orders", binding.root.findViewById<android.widget.TextView>(2131363610)!!.text.toString())
        // the root holds its binding: bind() finds it again, from the layout tag the mapper knows
        assertSame(binding, DataBindingUtil.bind<ItemHeaderBinding>(binding.root))
        assertEquals(R.layout.item_header, com.elmerio.DataBinderMapperImpl().getLayoutId("layout/item_header_0"))
        // invalidateAll left a rebind pending (it runs once the root is attached); the adapters run it at once
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun everyBindingLayoutInflatesIntoItsBinding() {
        val mapper = com.elmerio.DataBinderMapperImpl()
        // the data-binding layouts (their root's tag); a view binding's included layout (card_item_2) has no binding of its own
        val layouts = java.io.File("src/main/res/layout").listFiles()!!.filter { "android:tag=\"layout/" in it.readText() }
            .map { it.name.removeSuffix(".xml") }
        // Hilt's views (InjectableConstraintLayout) take their component from a Hilt activity
        val activity = org.robolectric.Robolectric.buildActivity(com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity::class.java).setup().get()
        for (name in layouts) {
            val layoutId = mapper.getLayoutId("layout/${name}_0")
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(activity), layoutId, null, false)
            assertSame(name, binding, DataBindingUtil.getBinding(binding.root))
            binding.executePendingBindings()
            assertFalse(name, binding.hasPendingBindings())
        }
    }

    @Test
    fun bindingsWaitForTheLifecycleOwnerToStart() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val binding = ItemHeaderBinding(LayoutInflater.from(context).inflate(R.layout.item_header, null))
        binding.setLifecycleOwner(owner)
        binding.invalidateAll()
        assertTrue(binding.hasPendingBindings())
        owner.registry.currentState = Lifecycle.State.STARTED
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun executeBindingsAppliesTheBindingAdapters() {
        val binding: StatusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.status, null, false)
        binding.executePendingBindings()
        // rounded backgrounds in the colours the binding names by number (pinned in public.xml)
        val background = binding.titleText.background as android.graphics.drawable.GradientDrawable
        assertEquals(context.getColor(2131099819), background.color!!.defaultColor)
        assertEquals(context.getColor(2131100947), (binding.rootLayout.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun bindingsOnTheirRealBasesInflateAndBind() {
        val item: ProductItemBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_item_3, null, false)
        item.executePendingBindings()
        assertEquals(context.getColor(2131099880), (item.priceView.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        val row: IconTextBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.icon_text_2, null, false)
        row.executePendingBindings()
        assertEquals(context.getColor(2131100947), (row.root.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        val bar: ToolbarProgressListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.toolbar_progress_list, null, false)
        assertSame(bar.root.findViewById(2131363849), bar.toolbar)
        assertSame(bar.root.findViewById(2131362231), bar.progressBar)
    }
}
