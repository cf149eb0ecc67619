package com.elmerio.features.store.profile

import app.cache.flow.AuthRepository
import app.prefs.UserSession
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import okhttp3.MultipartBody

/** Loads and saves the user's profile, and deletes the account. */
class ProfileViewModel(
    val repository: AuthRepository,
    val userShared: UserSession,
) : BaseViewModel() {

    /** Loads the signed-in customer's profile (from the cache unless [forceRefresh]); the screen hears [GetProfile]. */
    fun loadProfile(forceRefresh: Boolean) {
        collectRequest(repository.userProfileFlow(forceRefresh), ::keepProfile)
    }

    /** Saves the profile's names and gender; the screen hears the saved profile and the platform's message. */
    fun updateProfile(firstName: String, lastName: String, gender: User.GenderType?) {
        val info = buildList {
            add(MultipartBody.Part.createFormData("first_name", firstName))
            add(MultipartBody.Part.createFormData("last_name", lastName))
            gender?.let { add(MultipartBody.Part.createFormData("gender", it.name.lowercase())) }
        }
        collectRequest(repository.updateProfileFlow(info), { response ->
            keepProfile(response)
            postEvent(ShowSuccessMessage(response.message))
        })
    }

    /** Deletes the account; then the session is signed out and the screen hears [AccountDeleted]. */
    fun deleteAccount() {
        collectRequest(repository.deleteAccountFlow(), { response ->
            userShared.clear()
            postEvent(ShowSuccessMessage(response.message))
            postResult(AccountDeleted)
        })
    }

    private fun keepProfile(response: ResponseModel<User>) {
        val user = response.data ?: return
        userShared.saveUser(user)
        postResult(GetProfile(user))
    }
}
