package saving

/** Compose's `SaverScope` (what a saver saves in) under the name `app.motion.ArrayKeyLambda` gives it. */
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
