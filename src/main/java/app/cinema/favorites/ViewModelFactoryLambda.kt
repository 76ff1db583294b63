/*
 * Supplies new objects on demand through two shared instances: cinemaFactory uses index 0 and
 * builds a MobileNumberViewModel on each call, while genreFactory uses index 1 and builds a
 * LegalAdapter.
 */
package app.cinema.favorites

import app.membership.adapter.LegalAdapter
import signin.MobileNumberViewModel

/**
 * Returns a fresh instance on every call; [caseIndex] picks which type.
 */
class ViewModelFactoryLambda(private val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> MobileNumberViewModel()
            else -> LegalAdapter()
        }

    companion object {
        @JvmField
        val cinemaFactory: ViewModelFactoryLambda =
            ViewModelFactoryLambda(0)

        @JvmField
        val genreFactory: ViewModelFactoryLambda =
            ViewModelFactoryLambda(1)
    }
}
