/*
 * Lambda that reports whether the app settings choose the fully detailed product cell button.
 */
package app.product

import app.di.AppDataNormalizer
import com.elmerio.models.appArchitecture.ComponentsStyle

val isFullyDetailedButton = {
    AppDataNormalizer.settings.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed
}
