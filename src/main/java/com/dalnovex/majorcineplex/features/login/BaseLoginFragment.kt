/*
 * Gives login fragments a lazy, nullable link to their hosting LoginActivity and requires each one
 * to report whether it may proceed.
 */
package com.dalnovex.majorcineplex.features.login

import com.dalnovex.majorcineplex.base.BaseFragment

/**
 * Common implementations of LoginFragment
 */
abstract class BaseLoginFragment : BaseFragment() {

    protected val mLoginActivity by lazy { activity as? LoginActivity }

    abstract fun isGoodToGo(): Boolean

}
