package com.elmerio.models

/** A payment method the store offers, by its platform name, and whether it is turned on. */
data class PaymentMethodModel(val name: String? = null, val enabled: Boolean = false)
