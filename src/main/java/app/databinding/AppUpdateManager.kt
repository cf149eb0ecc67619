package app.databinding

/** Holds what an update check or a frame analysis runs on: the version source ([app.datasource.CombinedDataSource]) or a frame callback. */
class AppUpdateManager(@JvmField val delegate: Any)
