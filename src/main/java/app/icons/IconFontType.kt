package app.icons

import com.elmerio.models.appArchitecture.FontName

/** The icon fonts a text-with-icon view can draw its glyph in (`ElmerioTextWithIconView.setIconFontType`), by asset name. */
enum class IconFontType(val fontName: String) {
    ELMERIO_ICONS(FontName.ELMERIO_ICONS),
    AWESOME_ICONS(FontName.AWESOME_ICONS),
    ICOMOON(FontName.ICOMOON),
    REMIX_ICONS(FontName.REMIX_ICONS)
}
