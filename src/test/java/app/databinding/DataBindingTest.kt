package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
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
        val layouts = java.io.File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }
        for (name in layouts) {
            val layoutId = mapper.getLayoutId("layout/${name}_0")
            val binding = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
            assertSame(name, binding, DataBindingUtil.getBinding(binding.root))
            binding.executePendingBindings()
            assertFalse(name, binding.hasPendingBindings())
        }
    }
}
