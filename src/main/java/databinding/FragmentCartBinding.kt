package databinding

/** The cart screen's binding (layout empty_cart), under the name the cart's lambdas give it. */
typealias FragmentCartBinding = app.databinding.AbstractEmptyCartBinding
