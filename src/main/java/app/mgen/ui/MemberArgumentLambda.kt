package app.mgen.ui

import com.google.crypto.tink.internal.t_2
import com.dalnovex.majorcineplex.domain.models.MemberModel
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenAddressFragment
import androidx.navigation.fragment.NavHostFragment

class MemberArgumentLambda(
        private val fragment: MGenAddressFragment,
        private val variant: Int
    ) : Function0<Any> {

        override fun invoke(): Any {
            return when (variant) {
                0 -> NavHostFragment.findNavController(fragment).popBackStack()
                else -> fragment.arguments?.let {
                    t_2.t(
                        it,
                        "key_member_info",
                        MemberModel::class.java
                    ) as MemberModel?
                } ?: throw IllegalStateException("Member model missing")
            }
        }
    }
