package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.models.LoginModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.User
import com.google.gson.Gson

/** The signed-in customer: the login tokens (key "token", read as well by AuthInterceptor) and the user. */
class UserSession(val context: Context) {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun setLoginModel(login: LoginModel) {
        prefs.edit().putString("token", Gson().toJson(login)).apply()
    }

    fun getLoginModel(): LoginModel? = read("token", LoginModel::class.java)

    fun getToken(): String? = getLoginModel()?.token

    fun isLoggedIn(): Boolean = getLoginModel()?.case == LoginModel.Case.Authenticated && !getToken().isNullOrEmpty()

    fun saveUser(user: User) {
        prefs.edit().putString("user", Gson().toJson(user)).apply()
    }

    fun getUser(): User? = read("user", User::class.java)

    /** Keeps the customer's loyalty points balance as last fetched. */
    fun saveLoyaltyPoints(points: LoyaltyPoints) {
        prefs.edit().putString("loyalty_points", Gson().toJson(points)).apply()
    }

    /** When loyalty points were last asked for, for the customer [userId] (see app.di.ClipboardHelper.shouldUpdateLoyalty). */
    fun setLoyaltyRequestTime(time: Long, userId: Long) {
        prefs.edit().putLong("loyalty_request_time", time).putLong("loyalty_request_user", userId).apply()
    }

    /** How many times the app has been launched (key "lunched_time", counted by app.startup.StartupTasks). */
    fun getLaunchedTimes(): Int = prefs.getInt("lunched_time", 0)

    /** Forgets the tokens and the user (signed out, or the session could not be refreshed). */
    fun clear() {
        prefs.edit().remove("token").remove("user").apply()
    }

    private fun <T> read(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, type) }
}
