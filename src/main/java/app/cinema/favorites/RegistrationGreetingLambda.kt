/*
 * Lets the greeting screen read from its arguments which favourite-picking steps to show.
 */
package app.cinema.favorites

import com.dalnovex.majorcineplex.ui.login.fragment.RegistrationGreetingFragment

/**
 * Reads a Boolean argument of [RegistrationGreetingFragment]:
 * `key_show_favourite_cinema` for index 0, `key_show_favourite_genre` otherwise.
 */
class RegistrationGreetingLambda(
    private val fragment: RegistrationGreetingFragment,
    private val caseIndex: Int,
) : kotlin.jvm.functions.Function0<Boolean> {

    override fun invoke(): Boolean = when (caseIndex) {
        // Missing arguments give false, and so does an absent key, because Bundle.getBoolean
        // defaults to false.
        0 -> fragment.arguments?.getBoolean("key_show_favourite_cinema") ?: false
        else -> fragment.arguments?.getBoolean("key_show_favourite_genre") ?: false
    }
}
