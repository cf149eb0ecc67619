/*
 * Supplies the AuthModel passed in a RegisterNewUserFragment's arguments, read through BundleArgs
 * on SDK 33 and later or by the "auth_model" key before that.
 */
package app.auth

import android.os.Build
import android.os.Parcelable
import app.handlers.BundleArgs
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.models.AuthModel

class AuthModelArgument(private val fragment: RegisterNewUserFragment) : () -> AuthModel {
    /**
     * A missing arguments Bundle or stored value yields a new AuthModel.
     */
    override fun invoke(): AuthModel =
        fragment.arguments?.let {
            (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getAuthModel(it) as Parcelable?
            else it.getParcelable<Parcelable>("auth_model")) as AuthModel?
        }
            ?: AuthModel()
}
