/*
 * Holds an optional Brand with its products; the list defaults to empty and the brand to null.
 */
package com.elmerio.models

import java.util.ArrayList

data class BrandDetails(
    val data: ArrayList<Product>? = arrayListOf(),
    val brand: Brand? = null
) : BaseModel()
