/*
 * Extends the action bar contract for a hosting activity. Its View also sets the title size and
 * adds or replaces fragments, and its Presenter adds getFragment.
 */
package com.dalnovex.majorcineplex.base.presenter.viewPresenter

import com.dalnovex.majorcineplex.base.BaseFragment

class BaseActivityViewPresenter {
  interface View : ActionBarViewPresenter.View {
    fun setTitleSize(size: Int)
    fun addFragment(fragment: BaseFragment)
    fun replaceFragment(fragmentId: Int, fragment: BaseFragment)
  }

  interface Presenter : ActionBarViewPresenter.Presenter {
    fun getFragment()
  }
}
