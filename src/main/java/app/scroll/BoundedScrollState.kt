package app.scroll

import app.state.FloatStateCell

/** A scroll position [offset] kept between 0 and [maxOffset]. */
class BoundedScrollState(val offset: FloatStateCell = FloatStateCell(0f), val maxOffset: FloatStateCell = FloatStateCell(0f))
