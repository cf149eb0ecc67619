package params

/**
 * Holds nullable attribution settings: IAM and notification windows and limits plus direct,
 * indirect and unattributed flags, all defaulting to null.
 */
class AttributionSettings(val indirectNotificationAttributionWindow: Int? =null,
    val notificationLimit: Int? =null,
    val indirectIAMAttributionWindow:Int? = null,
    val iamLimit:Int? = null,
    val isDirectEnabled:Boolean? = null,
    val isIndirectEnabled:Boolean? = null,
    val isUnattributedEnabled:Boolean? = null)
