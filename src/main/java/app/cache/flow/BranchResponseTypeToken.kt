/*
 * Gson type token capturing ResponseModel of Branch, so the generic argument survives erasure.
 */
package app.cache.flow

import com.elmerio.models.Branch
import com.elmerio.models.ResponseModel
import com.google.gson.reflect.TypeToken

class BranchResponseTypeToken : TypeToken<ResponseModel<Branch>>()
