package app.base.fragment

import androidx.navigation.fragment.NavHostFragment
import app.location.LocationRequestHolder
import navigation.NavigationHelper
import com.google.android.gms.location.LocationRequest
import com.dalnovex.majorcineplex.R
import kotlin.jvm.internal.Lambda

class HomeNavigator(private val fragment: BaseFragment, private val id: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each id picks one action; ids 3, 4, 6, 7 and any unlisted id pop back to homeFragment and
     * keep it on the stack.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            // Resolves the location provider before a fresh request is built
            fragment.location2.value
            // Updates about every 10 s at high accuracy, never faster than 1 s, with batched
            // delivery held at most 4 s.
            LocationRequestHolder().also {
                it.request.interval = 10000L
                it.request.fastestInterval = 1000L
                it.request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                it.request.maxWaitTime = 4000L
            }
        }
        1 -> NavigationHelper.navigate(NavHostFragment.findNavController(this.fragment), this.fragment.getLayoutId(), R.id.action_splash, null)
        2 -> fragment.requireActivity().finish()
        3 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
        4 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
        5 -> NavHostFragment.findNavController(fragment).popBackStack()
        6 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
        7 -> NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
        else -> NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
    }
}
