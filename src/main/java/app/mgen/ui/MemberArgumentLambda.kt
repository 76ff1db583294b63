/*
 * Supplies either a back navigation or the member passed to an address fragment. Variant 0 pops
 * the back stack and returns its Boolean, and any other variant reads the parcelable under
 * key_member_info.
 */
package app.mgen.ui

import com.dalnovex.majorcineplex.domain.models.MemberModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenAddressFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.BundleCompat

class MemberArgumentLambda(
        private val fragment: MGenAddressFragment,
        private val variant: Int
    ) : Function0<Any> {

        override fun invoke(): Any {
            return when (variant) {
                0 -> NavHostFragment.findNavController(fragment).popBackStack()
                else -> fragment.arguments?.let {
                    // Missing arguments and a missing member both reach the elvis operator and
                    // throw.
                    BundleCompat.getParcelable(
                        it,
                        "key_member_info",
                        MemberModel::class.java
                    ) as MemberModel?
                } ?: throw IllegalStateException("Member model missing")
            }
        }
    }
