package viewinterop

import android.content.Context
import android.view.ViewGroup

/** Compose UI's holder of an Android view inside a composition (internal there). */
abstract class AndroidViewHolder(context: Context) : ViewGroup(context)
