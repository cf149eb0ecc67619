package app.di

import android.graphics.Color
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.SchemaModel

object AppDataNormalizer {
    /** Gives [appData] the defaults of the parts a schema may leave out (JSON nulls): theme, component styles, language. */
    @JvmStatic
    fun normalize(appData: AppData) {
        if (appData.themeType == null) appData.themeType = AppData.ThemeType.Default
        menuTheme = appData.themeType == AppData.ThemeType.Menu
        if (appData.componentsStyle == null) appData.componentsStyle = ComponentsStyle()
        settings = appData.componentsStyle?.productCellStyle ?: settings
        productDetailsStyle = appData.componentsStyle?.productDetails ?: productDetailsStyle
        if (appData.defaultLanguage == null) appData.defaultLanguage = SchemaModel.Supported()
        val appColor = (appData.appColor ?: appData.appBar?.bg)?.toInt() ?: Color.BLACK
        themeColor = appColor
        primaryColor = appColor
        defaultColor = appColor
        textColor = appData.appBar?.titleColor?.toInt() ?: Color.WHITE
        backgroundColor = appData.tabBar?.bg?.toInt() ?: Color.WHITE
    }

    /** Whether the schema's theme is the restaurant menu (`app.helpers.isRtl`). */
    @JvmField
    var menuTheme: Boolean = false

    /** The schema's product-cell style (button type, image size…). */
    @JvmField
    var settings: ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()

    /** The schema's product-cell style, as the image listener names it: [settings]. */
    val productCellStyle: ComponentsStyle.ProductCellStyle get() = settings

    /** The schema's product-details style (design, image size…). */
    @JvmField
    var productDetailsStyle: ComponentsStyle.ProductDetails = ComponentsStyle.ProductDetails()

    /** The store's colour (the schema's `app_color`, else its app bar's): buttons, icons and highlights. */
    @JvmField
    var themeColor: Int = Color.BLACK

    /** The colour of the store's primary actions: its [themeColor]. */
    @JvmField
    var primaryColor: Int = Color.BLACK

    /** The colour a styled view takes when nothing else gives one: the store's [themeColor]. */
    @JvmField
    var defaultColor: Int = Color.BLACK

    /** The colour of text and glyphs over the store's colour (its app bar's title colour). */
    @JvmField
    var textColor: Int = Color.WHITE

    /** The background of the store's bars and panels (its tab bar's background). */
    @JvmField
    var backgroundColor: Int = Color.WHITE

    /** The name of the store's font family (its font files' names start with it); none: the default family. */
    @JvmField
    var fontName: String = ""

    /** The API base URL ([ApiConfig.baseUrl]); a store preview sets it to the previewed store's API. */
    @JvmStatic
    var baseUrl: String
        get() = ApiConfig.baseUrl
        set(value) {
            ApiConfig.baseUrl = value
        }

    /** The previewed store's configuration, as the store-preview form gives it (its second field). */
    @JvmField
    var configValue: String = ""
}
