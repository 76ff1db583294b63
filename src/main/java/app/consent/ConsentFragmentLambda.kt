package app.consent

import navigation.NavigationHelper
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.consent.ConsentFragment
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

/** Kind 0 navigates from the consent screen to home; any other kind returns the controller's t() result. */
class ConsentFragmentLambda(val fragment: ConsentFragment, val kind: Int) :
   Lambda<Any?>(0), Function0<Any?> {

   override fun invoke(): Any? {
      when (kind) {
         0 -> {
            // The controller is looked up from the fragment on each call rather than kept in the
            // lambda.
            val controller = NavHostFragment.findNavController(fragment)
            // No arguments bundle is passed to the home destination.
            NavigationHelper.navigate(controller, fragment.fragmentId, R.id.action_consent_to_homeFragment, null)
            return Unit
         }
         else -> return NavHostFragment.findNavController(fragment).popBackStack()
      }
   }
}
