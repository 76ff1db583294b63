/*
 * Contract for navigation at fragment level. The View only sets a title, upper-cased by default.
 * The Presenter inherits action bar control and adds calls to add or replace fragments.
 */
package com.dalnovex.majorcineplex.base.presenter.viewPresenter

import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.base.BaseView

class BaseFragmentPresenterNavigation {
  interface View : BaseView<Presenter> {
    fun setTitle(title: String, isUpper: Boolean = true)
  }

  interface Presenter : ActionBarViewPresenter.Presenter {
    fun addNextFragment(fragment: BaseFragment)

    fun replaceNextFragment(fragment: BaseFragment)

    /**
     * Unlike replaceNextFragment, this call takes an explicit container id.
     */
    fun replaceFragment(fragmentId: Int, fragment: BaseFragment)
  }
}
