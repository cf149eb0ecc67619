package com.elmerio.features.authentication.hostLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.elmerio.R
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.models.AuthModel

/**
 * Sign-in (the `hostLoginFragment` destination): hosts its steps, the contact ([LoginFragment]), the code
 * ([VerificationFragment]) and a new customer's registration ([RegisterNewUserFragment]); once signed in the app goes
 * back to where it was.
 */
class HostLoginFragment : Hilt_HostLoginFragment<ViewBinding, LoginViewModel>() {

    private val loginModel: LoginViewModel by viewModels()

    override fun getViewModel(): LoginViewModel = loginModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val stepsContainer = FrameLayout(inflater.context).apply { id = R.id.hostLoginFragment }
        return ViewBinding { stepsContainer }
    }

    override fun bindViews() {
        if (childFragmentManager.findFragmentById(R.id.hostLoginFragment) == null) {
            childFragmentManager.beginTransaction().add(R.id.hostLoginFragment, LoginFragment()).commit()
        }
    }

    /** The code was sent to [authModel]'s contact: asks for it. */
    fun openVerification(authModel: AuthModel) = openStep(VerificationFragment(), authModel)

    /** [authModel]'s contact is no customer's yet: asks for the new customer's name. */
    fun openRegistration(authModel: AuthModel) = openStep(RegisterNewUserFragment(), authModel)

    /** Signed in: back to where sign-in was opened from. */
    fun finishSignIn() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    private fun openStep(step: Fragment, authModel: AuthModel) {
        step.arguments = Bundle().apply { putParcelable("auth_model", authModel) }
        childFragmentManager.beginTransaction().replace(R.id.hostLoginFragment, step).addToBackStack(null).commit()
    }
}
