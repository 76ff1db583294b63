/*
 * Contract for presenters: a start hook plus setting the action bar title.
 */
package com.dalnovex.majorcineplex.base

interface BasePresenter {

    fun start()

    fun setActionBarTitle(title: String, isUpper: Boolean)
}
