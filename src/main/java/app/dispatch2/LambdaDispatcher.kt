/*
 * Runs the body of one zero-argument lambda, picked by kind, after casting target to the type that
 * kind expects. invoke is the entry point. Kinds 20 and 24 go through buildLocationRequest, and
 * kinds 22 and 23 go through runAction. Each of those helpers splits on kind again, so its else
 * branch serves the second kind of its pair. Kind 18 opens shared preferences, kind 26 reads a
 * cinema model, and any other kind reads a dialog model. A target of the wrong type fails at the
 * cast with ClassCastException.
 */
package app.dispatch2

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.fragment.BaseBottomSheetFragment
import app.branch.LocationProvider
import app.location.LocationRequestHolder
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog
import cache.AccountServiceLocator
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.presentation.mgenstatus.MgenStatusFragment
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel
import com.google.android.gms.location.LocationRequest
import kotlin.jvm.internal.Lambda

/**
 * Runs the body of one of several lambdas that share this class; [kind] selects which one.
 */
class LambdaDispatcher(val target: Any, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only invoke calls this, for kinds 20 and 24. Kind 20 copies its timing from a
     * LocationProvider, and kind 24 falls to the else branch with fixed values.
     */
    fun buildLocationRequest(): LocationRequestHolder {
        var lockRequest: LocationRequestHolder
        when (kind) {
            20 -> {
                val locationProvider = target as LocationProvider
                val lockRequest2 = LocationRequestHolder()
                val intervalMillis = locationProvider.intervalMillis
                val remoteLocation: LocationRequest = lockRequest2.request
                remoteLocation.setInterval(intervalMillis)
                val fastestIntervalMillis = locationProvider.fastestIntervalMillis
                remoteLocation.setFastestInterval(fastestIntervalMillis)
                lockRequest = lockRequest2
                lockRequest.request.setPriority(100)
                val maxAgeMillis = locationProvider.maxAgeMillis
                // The provider's maxAgeMillis becomes the request's max wait time, not a location
                // age limit.
                lockRequest.request.setMaxWaitTime(maxAgeMillis)
            }
            else -> {
                // Kind 24 lands here, so the target must be a BaseBottomSheetFragment.
                val baseBottomSheetActivity = target as BaseBottomSheetFragment
                // Forces the lazily created view model.
                baseBottomSheetActivity.viewModelLazy.value
                lockRequest = LocationRequestHolder()
                // These fixed values ask for updates every 10 s, no faster than 1 s, batched for
                // at most 4 s.
                lockRequest.request.setInterval(10000L)
                lockRequest.request.setFastestInterval(1000L)
                lockRequest.request.setPriority(100)
                lockRequest.request.setMaxWaitTime(4000L)
            }
        }
        return lockRequest
    }

    /**
     * Only invoke calls this, for kinds 22 and 23. Kind 23 takes the else branch, so its target
     * must be a NavController.
     */
    fun runAction() {
        when (kind) {
            22 -> {
                val fragment = target as MgenStatusFragment
                val find = NavHostFragment.findNavController(fragment)
                find.navigate(R.id.action_mgenStatusFragment_to_accountManagementFragment, null, null)
            }
            else -> {
                (target as NavController).navigateUp()
            }
        }
    }

    /**
     * Each kind returns a different type. Kinds 22 and 23 run runAction and return Unit. The final
     * branch can return null.
     */
    override fun invoke(): Any? {
        var obj2: Any? = null
        when (kind) {
            18 -> {
                val locator = target as AccountServiceLocator
                // The lazy value is cast to String and used as the preferences file name. Any
                // other type throws at the cast.
                obj2 = locator.appContext.getSharedPreferences(locator.lazyFirstService.value as String, 0)
            }
            20, 24 -> {
                obj2 = buildLocationRequest()
            }
            22, 23 -> {
                runAction()
                obj2 = Unit
            }
            26 -> {
                val arguments = (target as CinemaDetailsFragment).arguments
                if (arguments != null) {
                    val Api4 = BundleCompat.getParcelable(
                        arguments,
                        "key_cinema_details",
                        RendaBexModel::class.java
                    ) as RendaBexModel?
                    if (Api4 != null) {
                        return Api4
                    }
                }
                // Reached when the fragment has no arguments or the key holds no RendaBexModel, so
                // kind 26 never returns null.
                throw IllegalStateException("Cinema model missing")
            }
            else -> {
                // requireArguments throws if the dialog has no arguments, but a missing key only
                // yields null.
                val obj3 = (target as TwoButtonDialog).requireArguments()
                obj2 = BundleCompat.getParcelable(obj3, "key_dialog_two_buttons_model", Parcelable::class.java)
            }
        }
        return obj2
    }
}
