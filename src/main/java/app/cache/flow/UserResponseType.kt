/*
 * Gson type token for ResponseModel<User>, the same type UserInfoResponseType captures.
 */
package app.cache.flow

import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.google.gson.reflect.TypeToken

class UserResponseType : TypeToken<ResponseModel<User>>()
