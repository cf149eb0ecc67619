/*
 * Turns each change to the properties model into an operation: a change whose path is outside
 * "tags." sets a property, and a tag change sets or deletes that tag. Every operation built here
 * carries the app id read from the config store at that moment, plus the model's onesignalId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS") // OneSignal internals

package app.subscription

import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.core.internal.operations.listeners.SingletonModelStoreListener
import com.onesignal.core.internal.operations.Operation
import com.onesignal.core.internal.operations.IOperationRepo
import com.onesignal.user.internal.properties.PropertiesModel
import com.onesignal.user.internal.properties.PropertiesModelStore
import com.onesignal.user.internal.operations.DeleteTagOperation
import com.onesignal.user.internal.operations.SetPropertyOperation
import com.onesignal.user.internal.operations.SetTagOperation

class UpdateOperationFactory(
    store: PropertiesModelStore,
    opRepo: IOperationRepo,
    private val _configModelStore: ConfigModelStore
) : SingletonModelStoreListener<PropertiesModel>(store, opRepo) {
    /**
     * Always returns null, so this class builds no operation when the whole model is replaced.
     */
    override fun getReplaceOperation(model: PropertiesModel): Operation? {
        return null
    }

    override fun getUpdateOperation(model: PropertiesModel, path: String, property: String, oldValue: Any?, newValue: Any?): Operation {
        // only a change under the model's tags is a tag; the others (language, timezone...) are properties
        if (!path.startsWith("tags.")) {
            return SetPropertyOperation(_configModelStore.model.appId, model.onesignalId, property, newValue)
        }
        // A tag change to "blue" becomes a tag set; a null value, or any value that is not a
        // String (such as 5), falls through to the delete branch.
        return if (newValue != null && newValue is String) {
            SetTagOperation(
                _configModelStore.model.appId,
                model.onesignalId,
                property,
                newValue
            )
        } else {
            DeleteTagOperation(
                _configModelStore.model.appId,
                model.onesignalId,
                property
            )
        }
    }
}
