package com.elmerio.bases

/** The view model of a screen that requests nothing itself (a web page, a payment sheet). */
class EmptyViewModel : BaseViewModel()
