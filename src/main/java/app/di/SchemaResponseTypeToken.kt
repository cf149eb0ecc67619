/*
 * Gson type token carrying ResponseModel<SchemaModel> for parsing schema responses.
 */
package app.di

import com.google.gson.reflect.TypeToken
import com.elmerio.models.ResponseModel
import com.elmerio.models.appArchitecture.SchemaModel

class SchemaResponseTypeToken : TypeToken<ResponseModel<SchemaModel>>()
