/*
 * Runs a staggered startup sequence for the main activity in one suspending call. After two
 * seconds it requests ads, language words, payment methods and, when due, loyalty points. Later it
 * reloads the view model twice, checks for a Play app update, and counts launches to ask for an
 * in-app review. The delays alone set the order, and cancelling the calling coroutine stops
 * whichever steps remain.
 */
package app.startup

import app.databinding.AppUpdateManager
import app.di.ClipboardHelper
import app.lambdas.DispatchLambda
import app.services.SuccessCallbackListener
import app.handlers2.DispatchHandler
import androidx.preference.PreferenceManager
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.elmerio.features.mainActivity.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartupTasks(private val activity: MainActivity) {
    suspend fun run() {
        delay(2000)
        run {
            // Each block reads activity.viewModel again and pairs the request with a
            // MainResponseCallbacks tagged by its own number.
            val viewModel = activity.viewModel
            viewModel.request(
                viewModel.repository.getAppAds(),
                MainResponseCallbacks(viewModel, 1),
                null
            )
        }
        val languageViewModel = activity.viewModel
        languageViewModel.request(
            languageViewModel.repository.getLanguageWords(
                languageViewModel.languageShared.currentLanguage().isoCode ?: "ar",
                false
            ),
            MainResponseCallbacks(languageViewModel, 2),
            null
        )
        // Fetch the payment methods and cache them
        val paymentViewModel = activity.viewModel
        paymentViewModel.request(
            paymentViewModel.repository.getPaymentMethods(),
            MainResponseCallbacks(paymentViewModel, 5),
            null
        )
        // The loyalty call happens only when ClipboardHelper allows it for this user and the
        // loyalty program setting is exactly true.
        if (ClipboardHelper.shouldUpdateLoyalty(activity.userShared, activity.appSettings.loyaltyProgram == true, false)) {
            val loyaltyViewModel = activity.viewModel
            val userShared = loyaltyViewModel.userShared
            // The request time is saved before the request is sent and is keyed by user id, or 0
            // when no user is stored.
            userShared.setLoyaltyRequestTime(System.currentTimeMillis(), userShared.getUser()?.id ?: 0L)
            loyaltyViewModel.request(
                loyaltyViewModel.repository.getLoyaltyPoints(false),
                MainResponseCallbacks(loyaltyViewModel, 4)
            )
        }
        // If the requests above return at once, the two reloads run about 6 and 10 seconds after
        // start, the update check about 13, and the launch count about 19.
        delay(4000)
        val firstVersionViewModel = activity.viewModel
        firstVersionViewModel.launch { ViewModelLoader(firstVersionViewModel).load() }
        delay(4000)
        val secondVersionViewModel = activity.viewModel
        secondVersionViewModel.launch { ViewModelLoader(secondVersionViewModel).load() }
        delay(3000)
        run {
            // The app's own AppUpdateManager wrapper is kept apart from Play's manager, and both
            // reach the success listener together with the info task.
            val updateManager = AppUpdateManager(activity)
            val appUpdateManager = AppUpdateManagerFactory.create(activity.baseContext)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener(
                SuccessCallbackListener(
                    DispatchLambda(updateManager, appUpdateManager, appUpdateInfo, 2),
                    0
                )
            )
        }
        delay(6000)
        run {
            val session = activity.userShared
            val preferences = PreferenceManager.getDefaultSharedPreferences(session.context)
            // apply writes to disk in the background, but the in-memory preferences change at
            // once.
            preferences.edit().putInt("lunched_time", session.getLaunchedTimes() + 1).apply()
            // Ask for an in-app review on every fifth launch
            if (session.getLaunchedTimes() % 5 == 0) {
                // The review flow result arrives later, in DispatchHandler, which gets the review
                // manager and the activity.
                val reviewManager = ReviewManagerFactory.create(activity)
                (reviewManager.requestReviewFlow() as Task<Any?>)
                    .addOnCompleteListener(DispatchHandler(8, reviewManager, activity))
            }
        }
    }
}
