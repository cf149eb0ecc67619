@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package animation

typealias VisibilityState = androidx.compose.animation.EnterExitState
