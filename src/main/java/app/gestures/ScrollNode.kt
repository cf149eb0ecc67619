package app.gestures

/** A node that scrolls its content into view; [isForward] when its scroll runs in the layout's direction. */
class ScrollNode(var isForward: Boolean)
