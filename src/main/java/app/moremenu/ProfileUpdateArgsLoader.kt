/*
 * Kind 0 pops the navigation back stack and yields its Boolean. Any other kind returns the
 * UserInfoModel stored under key_userinfo, and throws IllegalStateException when the arguments
 * bundle or that entry is missing.
 */
package app.moremenu

import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileUpdateFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.BundleCompat

class ProfileUpdateArgsLoader(
    private val kind: Int,
    private val fragment: ProfileUpdateFragment
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> NavHostFragment.findNavController(fragment).popBackStack()
        else -> fragment.arguments
            ?.let { args ->
                BundleCompat.getParcelable(args, "key_userinfo", UserInfoModel::class.java) as UserInfoModel?
            } ?: throw IllegalStateException("User info is missing")
    }
}
