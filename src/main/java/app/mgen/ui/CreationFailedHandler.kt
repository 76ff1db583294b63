/*
 * Handles either a back press or a contact state update for the creation-failed fragment,
 * depending on the kind given at construction. Kind 0 goes to the account screen whatever the
 * argument is, while other kinds react only to SubscriptionOffer.
 */
package app.mgen.ui

import android.view.View
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenCreationFailedFragment
import app.model.state.SubscriptionOffer
import app.model.state.SubscriptionPlan
import app.widget.MessageBar
import kotlin.jvm.internal.Lambda

// Kind 0 handles the back press; any other kind handles the contact state updates.
class CreationFailedHandler(
    val fragment: MGenCreationFailedFragment,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.navigateToAccount()
            else -> {
                when (p1) {
                    is SubscriptionOffer -> {
                        val activity = fragment.requireActivity()
                        // The message bar is attached to the activity's root content view, so
                        // requireActivity throws if the fragment is detached.
                        val view = activity.findViewById<View>(android.R.id.content)
                        MessageBar.make(view, view.resources.getText(R.string.error_contact_not_found)).show()
                    }
                    is SubscriptionPlan -> {}
                }
            }
        }
    }
}
