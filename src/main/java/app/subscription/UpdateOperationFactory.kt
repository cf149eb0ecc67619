package app.subscription

import com.onesignal.core.internal.config.D_2
import listeners.ModelStoreListener
import operation.Operation
import operation.OperationRepo
import properties.PropertiesModel
import properties.PropertiesModelStore
import propertyoperations.DeletePropertyOperation
import propertyoperations.SetPropertyOperation

class UpdateOperationFactory(
    store: PropertiesModelStore,
    opRepo: OperationRepo,
    private val _configModelStore: D_2
) : ModelStoreListener<PropertiesModel>(store, opRepo) {
    override fun getReplaceOperation(model: PropertiesModel): Operation? {
        return null
    }

    override fun getUpdateOperation(model: PropertiesModel, path: String, property: String, oldValue: Any?, newValue: Any?): Operation {
        return if (newValue != null && newValue is String) {
            SetPropertyOperation(
                _configModelStore.model.appId,
                model.onesignalId,
                property,
                newValue
            )
        } else {
            DeletePropertyOperation(
                _configModelStore.model.appId,
                model.onesignalId,
                property
            )
        }
    }
}
