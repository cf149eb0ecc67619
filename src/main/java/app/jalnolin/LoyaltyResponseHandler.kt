/*
 * Turns a loyalty response into saved user data and view-model state, choosing one of three
 * branches by the integer given at construction. Points are stamped and saved. A program response
 * updates the saved user's point total and pushes ProgramUpdate. Any other code reads the payload
 * as a cart message, emits it, resets and reloads.
 */
package app.jalnolin

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.ResponseModel
import app.productdetails.actions.ResetAction
import events.MessageEvent
import kotlin.Unit
import kotlin.jvm.functions.Function1

class LoyaltyResponseHandler(private val viewModel: LoyaltyProgramViewModel,  private val actionType:Int) : Function1<Any, Unit> {
    // 0: points response, 1: program response, otherwise: exchange response
    override fun invoke(it: Any) {
        when(actionType){
            0 -> {
                val result = it as ResponseModel<*>
                (result.data as LoyaltyPoints?)?.let { programPointsResponse ->
                    programPointsResponse.userId = viewModel.userShared.getUser()?.id
                    // If no user is saved, userId is set to null above, but the points are still
                    // stamped with the current epoch milliseconds and saved.
                    programPointsResponse.updatedDate = System.currentTimeMillis()
                    viewModel.userShared.saveLoyaltyPoints(programPointsResponse)
                }
            } 1 -> {
                val result = it as ResponseModel<*>
                (result.data as LoyaltyProgram?)?.let { programResponse ->
                    viewModel.userShared.getUser()?.let { user ->
                        user.loyaltyProgramPoints = programResponse.customer?.loyaltyProgramPoints ?: 0
                        // A missing customer sets the total to 0 instead of keeping the old value,
                        // and the user is saved only if one exists, while ProgramUpdate is pushed
                        // regardless.
                        viewModel.userShared.saveUser(user)
                    }
                    viewModel.setState(ProgramUpdate(programResponse))
                }
            } else -> {
                val result = it as ResponseModel<*>
                val messagesResponse = result.data as CartModel?
                viewModel.sendEvent(MessageEvent(messagesResponse?.message))
                // A null CartModel still sends the event with a null message, and the reset and
                // reload always follow.
                viewModel.setState(ResetAction)
                viewModel.loadLoyaltyProgram()
            }
        }

    }
}
