/*
 * Immutable data class pairing an integer position with a ProductsCategory; equality compares
 * both.
 */
package com.elmerio.models

data class SharedMenuViewModel (
    val  position:Int,
    val  products:ProductsCategory
)
