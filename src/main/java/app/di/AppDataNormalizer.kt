package app.di

object AppDataNormalizer {
    /** The API base URL ([ApiConfig.baseUrl]); a store preview sets it to the previewed store's API. */
    @JvmStatic
    var baseUrl: String
        get() = ApiConfig.baseUrl
        set(value) {
            ApiConfig.baseUrl = value
        }
}
