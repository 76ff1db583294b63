/*
 * Produces one of three values for the activity, chosen by index. Index 0 finds the NavController,
 * index 1 finishes the task's activities and returns Unit, and any other index gives a new
 * RootDetector.
 */
package app.deeplink

import androidx.fragment.app.FragmentContainerView
import androidx.navigation.Navigation
import com.dalnovex.majorcineplex.ui.main.MainActivity
import security.RootDetector

class MainActivityLambda(
    val activity: MainActivity,
    val index: Int
) : Function0<Any> {
    override operator fun invoke(): Any = when (index) {
        0 -> run {
            val binding = activity.binding
            val fragmentContainer: FragmentContainerView = binding.fragmentContainer
            // Throws if the container view has no NavController attached.
            Navigation.findNavController(fragmentContainer)
        }
        1 -> run { activity.finishAffinity(); Unit }
        else -> RootDetector(activity)
    }
}
