/*
 * Describes an app's configuration as parsed from JSON and handed between Android components. Gson
 * maps each snake_case key named in @SerializedName onto a Kotlin property, and @Parcelize lets
 * the whole tree, nested classes included, travel in a Parcel. Every parameter has a default, so
 * the class gets a no-argument constructor and a missing key keeps its default, while a key sent
 * as JSON null still yields null.
 */
package com.elmerio.models.appArchitecture

import android.os.Parcelable
import androidx.annotation.Keep
import com.elmerio.models.appArchitecture.enums.FontType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppData(
    val id: Long? = null,
    val store: String? = null,
    @SerializedName("base_url")
    val baseURL: String? = null,
    @SerializedName("is_allow_auth_via_mobile")
    val isAllowAuthViaMobile: Boolean? = null,
    @SerializedName("is_email_required_for_registration")
    val isEmailRequiredForRegistration: Boolean? = null,
    @SerializedName("theme_type")
    var themeType: ThemeType? = ThemeType.Default,
    @SerializedName("app_color")
    val appColor: Long? = null,
    val fonts: Fonts? = null,
    @SerializedName("splash_screen")
    val splashScreen: SplashScreen? = null,
    @SerializedName("app_bar")
    val appBar: AppBar? = null,
    @SerializedName("app_font")
    val appFont: FontType? = FontType.Default,
    @SerializedName("assistant_bar")
    val assistantBar: AssistantBar? = null,
    @SerializedName("tab_bar")
    val tabBar: TabBar? = null,
    @SerializedName("components_style")
    var componentsStyle: ComponentsStyle? = ComponentsStyle(),
    @SerializedName("default_language")
    var defaultLanguage: SchemaModel.Supported? = SchemaModel.Supported(),
    @SerializedName("intro_images")
    val introImages: ArrayList<ArrayList<IntroModel>>? = null,
    @SerializedName("notifications_sound")
    val notificationsSound: ArrayList<NotificationsSound>? = null,
    @SerializedName("categories_design")
    val categoriesDesign: CategoriesType? = null
) : Parcelable {

    /**
     * Gson reads a string other than "default" or "custom" as null, not as an error, so
     * categoriesDesign can be null even when the key is present.
     */
    @Keep
    enum class CategoriesType {
        @SerializedName("default")
        Default,
        @SerializedName("custom")
        Custom
    }

    @Keep
    enum class SplashType {
        @SerializedName("image")
        Image,
        /**
         * The JSON value "json_animation" becomes the Lottie constant; the names differ, so
         * matching must use the serialized value.
         */
        @SerializedName("json_animation")
        Lottie
    }

    /**
     * channelId and soundUrl are var, so an entry can be changed after parsing, while
     * useDefaultSound stays fixed.
     */
    @Keep
    @Parcelize
    data class NotificationsSound(
        @SerializedName("channel_id")
        var channelId: String? = null,
        @SerializedName("sound_url")
        var soundUrl: String? = null,
        @SerializedName("use_default_sound")
        val useDefaultSound: Boolean? = null,
    ) : Parcelable

    /**
     * A missing "type" key falls back to Image through the default.
     */
    @Keep
    @Parcelize
    data class SplashScreen(
        var type: SplashType? = SplashType.Image,
        val image: String? = null,
        val bg: Long? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class Fonts(
        @SerializedName("font_family")
        var fontFamily: FontType? = FontType.Default,
        @SerializedName("icon_font")
        val iconFont: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class AppBar(
        var logo: String? = null,
        @SerializedName("icons_color")
        val iconsColor: Long? = null,
        val bg: Long? = null,
        @SerializedName("title_color")
        val titleColor: Long? = null,
        @SerializedName("search_icon_code")
        val searchIconCode:Long? = null,
        @SerializedName("notification_icon_code")
        val notificationIconCode:Long? = null,
        @SerializedName("right_icon_code")
        val rightIconCode:Long? = null
    ) : Parcelable

    /**
     * Like CategoriesType, an unknown theme string parses to null rather than to Default.
     */
    @Keep
    enum class ThemeType {
        @SerializedName("default")
        Default,
        @SerializedName("menu")
        Menu
    }
}
