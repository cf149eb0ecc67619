package com.elmerio.models.appArchitecture.enums

/** The weight a text takes in the store's font family (app.di.ViewStyles.getTypeface loads its file). */
enum class FontTypeface {
    NORMAL,
    MEDIUM,
    BOLD
}
