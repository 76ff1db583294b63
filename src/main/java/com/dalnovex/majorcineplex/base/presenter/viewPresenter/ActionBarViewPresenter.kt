/*
 * Declares the contract pair for the action bar. The View side receives a title and visibility
 * changes for the left, center, right, right-text and left-timer areas. The Presenter side exposes
 * matching setters and a title font size.
 */
package com.dalnovex.majorcineplex.base.presenter.viewPresenter

import com.dalnovex.majorcineplex.base.BasePresenter
import com.dalnovex.majorcineplex.base.BaseView

class ActionBarViewPresenter {
  interface View : BaseView<Presenter> {
    fun setActionBarTitle(title: String, isUpper: Boolean)
    fun showActionBarLeft(visible: Boolean, isSearch: Boolean)
    fun showActionBarCenter(visible: Boolean)
    fun showActionBarRight(visible: Boolean)
    fun showActionBarRightText(visible: Boolean)
    fun showLeftActionBarTimer(visible: Boolean)
  }

  interface Presenter : BasePresenter {
    /**
     * This contract gives the View no counterpart for a font size; BaseActivityViewPresenter.View
     * adds setTitleSize for that.
     */
    fun setTitleFontSize(size: Int)
    fun setActionBarLeft(visible: Boolean, isSearch: Boolean)
    fun setActionBarCenter(visible: Boolean)
    fun setActionBarRight(visible: Boolean)
    fun showActionBarRightText(visible: Boolean)
    fun showLeftActionBarTimer(visible: Boolean)
  }
}
