package com.elmerio.models

/** The answer (`data`) to deleting one of the customer's addresses: the addresses left. */
data class OnDeleteModel(val addresses: ArrayList<Branch>? = null)
