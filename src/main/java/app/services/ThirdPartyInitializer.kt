/*
 * Starts the Intercom and Zendesk support SDKs from settings values, each only when its required
 * identifiers are present. Both functions sit on the companion, so callers use them without an
 * instance, and a failed check skips every SDK call for that service.
 */
package app.services

import android.app.Application

import com.elmerio.models.AppSetting

import io.intercom.android.sdk.Intercom
import io.sentry.android.core.SentryLogcatAdapter

import utils.LayoutUtils

import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support

abstract class ThirdPartyInitializer() {

    companion object {
        public fun initIntercom(intercomModel: AppSetting.IntercomModel, application: Application) {
            // Both the SDK id and the app id must be non-empty; otherwise Intercom is left
            // uninitialized.
            if (!intercomModel.androidSdkId.isNullOrEmpty() &&
                !intercomModel.appId.isNullOrEmpty()
            ) {
                SentryLogcatAdapter.d("initIntercom","intercomModel.androidSdkId ${intercomModel.androidSdkId}  & intercomModel.appId ${intercomModel.appId} ")
                Intercom.initialize(application, intercomModel.androidSdkId, intercomModel.appId)
                Intercom.client().loginUnidentifiedUser()
                Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE);
                // The 62 dp bottom padding is converted to pixels before being passed.
                Intercom.client().setBottomPadding(LayoutUtils.dpToPx(62.0f))
            }
        }

        public fun initZendesk(zendeskModel: AppSetting.ZendeskModel, application: Application?) {
            // The URL must also begin with "http", which "https" values satisfy; the !! assertions
            // below rely on these checks.
            if (!zendeskModel.clientId.isNullOrEmpty() &&
                !zendeskModel.appId.isNullOrEmpty() &&
                !zendeskModel.zendeskUrl.isNullOrEmpty() && zendeskModel.zendeskUrl!!.startsWith("http")
            ) {
                // A null application skips Zendesk.init, yet the identity and Support setup below
                // still run.
                application?.let {
                    Zendesk.INSTANCE.init(
                        it,
                        zendeskModel.zendeskUrl!!,
                        zendeskModel.appId!!,
                        zendeskModel.clientId!!
                    )
                }
                var identity: Identity = AnonymousIdentity()
                Zendesk.INSTANCE.setIdentity(identity)
                Support.INSTANCE.init(Zendesk.INSTANCE)
            }
        }
    }

}
