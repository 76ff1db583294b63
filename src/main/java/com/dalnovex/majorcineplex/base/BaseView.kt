package com.dalnovex.majorcineplex.base

/**
 * View side of an MVP pair that communicates with a presenter.
 *
 * @param T type of the presenter attached to this view
 */
interface BaseView<T> {

    /**
     * true shows progress and false hides it. BaseFragment forwards this to its activity.
     */
    fun setProgress(isShow: Boolean)

    fun hideSoftKeyboard()

    /**
     * Attaches the presenter that handles this view's logic.
     *
     * @param presenter presenter for this view
     */
    fun setPresenter(presenter: T)
}
