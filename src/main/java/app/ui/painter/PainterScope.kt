package app.ui.painter

import androidx.compose.ui.layout.Placeable

typealias PainterScope = Placeable.PlacementScope

typealias PainterTarget = Placeable
