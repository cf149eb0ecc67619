package app.di

import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.SchemaModel

object AppDataNormalizer {
    /** Gives [appData] the defaults of the parts a schema may leave out (JSON nulls): theme, component styles, language. */
    @JvmStatic
    fun normalize(appData: AppData) {
        if (appData.themeType == null) appData.themeType = AppData.ThemeType.Default
        if (appData.componentsStyle == null) appData.componentsStyle = ComponentsStyle()
        if (appData.defaultLanguage == null) appData.defaultLanguage = SchemaModel.Supported()
    }

    /** The API base URL ([ApiConfig.baseUrl]); a store preview sets it to the previewed store's API. */
    @JvmStatic
    var baseUrl: String
        get() = ApiConfig.baseUrl
        set(value) {
            ApiConfig.baseUrl = value
        }
}
