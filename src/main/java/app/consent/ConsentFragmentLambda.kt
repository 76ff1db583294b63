package app.consent

import navigation.NavigationHelper
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.consent.ConsentFragment
import com.huawei.location.b_2
import kotlin.jvm.internal.Lambda
import ou.Function0

/** Kind 0 navigates from the consent screen to home; any other kind returns the controller's t() result. */
class ConsentFragmentLambda(val fragment: ConsentFragment, val kind: Int) :
   Lambda<Any?>(0), Function0<Any?> {

   override fun invoke(): Any? {
      when (kind) {
         0 -> {
            // The controller is looked up from the fragment on each call rather than kept in the
            // lambda.
            val controller = b_2.k(fragment)
            // No arguments bundle is passed to the home destination.
            NavigationHelper.navigate(controller, fragment.fragmentId, R.id.action_consent_to_homeFragment, null)
            return Unit
         }
         else -> return b_2.k(fragment).t()
      }
   }
}
