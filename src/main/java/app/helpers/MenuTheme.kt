package app.helpers

import app.di.AppDataNormalizer

/**
 * Whether the restaurant ("menu") theme is in use: the schema's `theme_type` the splash opened the restaurant host for.
 * The cart's lambdas key on it: a branch must be chosen before checkout there, and the host whose nav controller they use.
 */
fun isRtl(): Boolean = AppDataNormalizer.menuTheme
