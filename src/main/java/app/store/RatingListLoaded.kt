package app.store

/** The customer's order ratings, loaded: [OrderRatingListAction] under the name the rating list's handler posts. */
typealias RatingListLoaded = OrderRatingListAction
