package app.cache.flow

import com.elmerio.models.Branch
import com.elmerio.models.ResponseModel
import reflect.AbstractTypeToken

class BranchResponseTypeToken : AbstractTypeToken<ResponseModel<Branch>>()
