/*
 * Presenter with no state of its own that passes each action bar and fragment navigation call
 * straight to its view. Fragment changes are carried out by the view's addFragment and
 * replaceFragment. getFragment adds a fresh BaseFragment, and start does nothing.
 */
package com.dalnovex.majorcineplex.base.presenter

import com.dalnovex.majorcineplex.base.BaseFragment
import com.dalnovex.majorcineplex.base.presenter.viewPresenter.BaseActivityViewPresenter
import com.dalnovex.majorcineplex.base.presenter.viewPresenter.BaseFragmentPresenterNavigation

class BaseActivityPresenter(val view: BaseActivityViewPresenter.View) : BaseActivityViewPresenter.Presenter, BaseFragmentPresenterNavigation.Presenter {

    override fun showLeftActionBarTimer(visible: Boolean) {
        view.showLeftActionBarTimer(visible)
    }

    override fun showActionBarRightText(visible: Boolean) {
        view.showActionBarRightText(visible)
    }

    /**
     * The view's method for this is named setTitleSize.
     */
    override fun setTitleFontSize(size: Int) {
        view.setTitleSize(size)
    }

    override fun addNextFragment(fragment: BaseFragment) {
        view.addFragment(fragment)
    }

    override fun replaceFragment(fragmentId: Int, fragment: BaseFragment) {
        view.replaceFragment(fragmentId, fragment)
    }

    override fun replaceNextFragment(fragment: BaseFragment) {
        // Passes 0 as the fragment id, and the view's replaceFragment decides what 0 means.
        view.replaceFragment(0, fragment)
    }

    override fun setActionBarLeft(visible: Boolean, isSearch: Boolean) {
        view.showActionBarLeft(visible, isSearch)
    }

    override fun setActionBarCenter(visible: Boolean) {
        view.showActionBarCenter(visible)
    }

    override fun setActionBarRight(visible: Boolean) {
        view.showActionBarRight(visible)
    }

    override fun setActionBarTitle(title: String, isUpper: Boolean) {
        view.setActionBarTitle(title, isUpper)
    }

    override fun getFragment() {
        // Each call adds a new, separate BaseFragment instance.
        view.addFragment(BaseFragment())
    }

    override fun start() {
    }


}
