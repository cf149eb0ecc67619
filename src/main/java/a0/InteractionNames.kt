package a0

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/** Compose foundation's interactions under their short names (`app.cache.flow.OffersCollector` 2). */
typealias k_2 = Interaction
typealias h_2 = HoverInteraction.Enter
typealias i = HoverInteraction.Exit
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias o_2 = PressInteraction.Press
typealias p_2 = PressInteraction.Release
typealias n_2 = PressInteraction.Cancel
