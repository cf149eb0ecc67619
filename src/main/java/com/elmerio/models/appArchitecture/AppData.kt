package com.elmerio.models.appArchitecture

import android.os.Parcelable
import androidx.annotation.Keep
import com.elmerio.models.appArchitecture.enums.FontType
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AppData(
    val id: Long? = null,
    val store: String? = null,
    @b_2("base_url")
    val baseURL: String? = null,
    @b_2("is_allow_auth_via_mobile")
    val isAllowAuthViaMobile: Boolean? = null,
    @b_2("is_email_required_for_registration")
    val isEmailRequiredForRegistration: Boolean? = null,
    @b_2("theme_type")
    var themeType: ThemeType? = ThemeType.Default,
    @b_2("app_color")
    val appColor: Long? = null,
    val fonts: Fonts? = null,
    @b_2("splash_screen")
    val splashScreen: SplashScreen? = null,
    @b_2("app_bar")
    val appBar: AppBar? = null,
    @b_2("app_font")
    val appFont: FontType? = FontType.Default,
    @b_2("assistant_bar")
    val assistantBar: AssistantBar? = null,
    @b_2("tab_bar")
    val tabBar: TabBar? = null,
    @b_2("components_style")
    var componentsStyle: ComponentsStyle? = ComponentsStyle(),
    @b_2("default_language")
    var defaultLanguage: SchemaModel.Supported? = SchemaModel.Supported(),
    @b_2("intro_images")
    val introImages: ArrayList<ArrayList<IntroModel>>? = null,
    @b_2("notifications_sound")
    val notificationsSound: ArrayList<NotificationsSound>? = null,
    @b_2("categories_design")
    val categoriesDesign: CategoriesType? = null
) : Parcelable {

    @Keep
    enum class CategoriesType {
        @b_2("default")
        Default,
        @b_2("custom")
        Custom
    }

    @Keep
    enum class SplashType {
        @b_2("image")
        Image,
        @b_2("json_animation")
        Lottie
    }

    @Keep
    @Parcelize
    data class NotificationsSound(
        @b_2("channel_id")
        var channelId: String? = null,
        @b_2("sound_url")
        var soundUrl: String? = null,
        @b_2("use_default_sound")
        val useDefaultSound: Boolean? = null,
    ) : Parcelable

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
        @b_2("font_family")
        var fontFamily: FontType? = FontType.Default,
        @b_2("icon_font")
        val iconFont: String? = null
    ) : Parcelable

    @Keep
    @Parcelize
    data class AppBar(
        var logo: String? = null,
        @b_2("icons_color")
        val iconsColor: Long? = null,
        val bg: Long? = null,
        @b_2("title_color")
        val titleColor: Long? = null,
        @b_2("search_icon_code")
        val searchIconCode:Long? = null,
        @b_2("notification_icon_code")
        val notificationIconCode:Long? = null,
        @b_2("right_icon_code")
        val rightIconCode:Long? = null
    ) : Parcelable

    @Keep
    enum class ThemeType {
        @b_2("default")
        Default,
        @b_2("menu")
        Menu
    }
}
