package app.compat

/** The settings sheets' arguments read through API 33's typed getters: the same reader as [utils.BundleUtils]. */
typealias BundleReader = utils.BundleUtils
