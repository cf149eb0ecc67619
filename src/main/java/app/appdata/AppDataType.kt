package app.appdata

/** Which host the app opens after the splash: the store's, or the restaurant's (the menu theme). */
enum class AppDataType {
    Store,
    Restaurant,
}
