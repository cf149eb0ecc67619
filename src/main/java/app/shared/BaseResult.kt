package app.shared

import android.os.Parcelable

/** What a view model posts to its screen (`postResult`, `postEvent`) and the screen handles in `handleAction`. */
abstract class BaseResult : Parcelable
