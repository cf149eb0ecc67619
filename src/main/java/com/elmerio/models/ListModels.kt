package com.elmerio.models

/*
 * The platform's list answers as the list holders name them (`ProductsModel.Data.Product`…): each is a
 * `data` envelope whose rows are the models the rest of the app reads.
 */

/** A list of products: its rows are the platform's [com.elmerio.models.Product]. */
object ProductsModel {
    object Data {
        typealias Product = com.elmerio.models.Product
    }
}

/** A grouped product's items: each is one of the products it is made of. */
object ItemsModel {
    typealias Item = com.elmerio.models.Product
}

/** A product's ratings: each is a customer's comment with its stars. */
object RatingModel {
    object Data {
        typealias Rating = com.elmerio.models.Comment
    }
}

/** The store's brands: each is a [com.elmerio.models.Brand]. */
object BrandsDetails {
    object Data {
        typealias Brand = com.elmerio.models.Brand
    }
}
