package app.ui.holders

import com.elmerio.models.Product

/** What a products row hands its callbacks: the row's products (`EventLambda` 3). */
typealias DataProduct = ArrayList<Product>
