package app.ui.holders

import app.databinding.AvatarTextBinding
import app.databinding.OrderDetailsBaseBinding
import com.elmerio.models.ProductOption

/*
 * The holders' names for their bindings' views: the quick-checkout row's "order now" label is its title and its
 * success mark the icon; a brand's logo is the avatar.
 */
val OrderDetailsBaseBinding.tvOrderNow get() = titleText
val OrderDetailsBaseBinding.ivSuccess get() = iconView
val AvatarTextBinding.ivBrandLogo get() = avatarView

/** An option value a product-group row picks. */
typealias Spec = ProductOption.OptionValue
