/*
 * Holds string constants naming text font families and, for those ending in .ttf, icon font files;
 * being const, they are inlined wherever used.
 */
package com.elmerio.models.appArchitecture

object FontName {
    const val DUBAIW23 = "DubaiW23"
    const val AMAZON = "Samim"
    const val ESTEDAD = "Estedad"
    const val GULF = "Gulf"
    const val PING = "PingARLT"
    const val AWESOME_ICONS = "awesome.ttf"
    const val ELMERIO_ICONS = "sallaicons.ttf"
    const val ICOMOON = "icomoon.ttf"
    const val REMIX_ICONS = "remixicon.ttf"
}
