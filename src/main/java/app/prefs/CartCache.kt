package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.GenerateCart
import java.io.StringReader

class CartCache(private val context: Context) {

    /** Load cart from SharedPreferences (lenient parsing) */
    fun loadCart(): GenerateCart? {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("cart", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        return Gson().fromJson(reader, GenerateCart::class.java) as? GenerateCart
    }

    /** Save cart to SharedPreferences */
    fun saveCart(cart: GenerateCart) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putString("cart", Gson().toJson(cart)).apply()
    }

    /** Update cart id and set assign flag */
    fun updateCartId(id: Long) {
        val cart = loadCart() ?: GenerateCart()
        cart.cartId = id
        cart.assign = true
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putString("cart", Gson().toJson(cart)).apply()
    }

    /** Get cart id from saved cart (or 0 if none) */
    fun getCartId(): Number {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("cart", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        val cart = Gson().fromJson(reader, GenerateCart::class.java) as? GenerateCart
        return cart?.cartId ?: 0
    }

    /** The saved cart's id, as the cart calls name it. */
    fun cartId(): Number = getCartId()

    /** Update count explicitly or by increment/decrement */
    fun updateCount(count: Int?, isIncrement: Boolean) {
        val cart = loadCart() ?: return
        val newCount = count ?: if (isIncrement) cart.count.plus(1) else cart.count.minus(1)
        cart.count = newCount
        saveCart(cart)
    }

    /** Remove saved cart */
    fun clearCart() {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().remove("cart").apply()
    }
}
