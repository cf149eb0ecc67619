package app.actions

/** An action row's title and icon glyph. */
data class Action(val title: CharSequence?, val icon: CharSequence?)
