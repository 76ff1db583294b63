package com.dalnovex.majorcineplex.tabbar

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** The empty page a movie category's web view tab shows while it is not visible (it frees the web view). */
class TabEmpty : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        fun newInstance(): TabEmpty = TabEmpty()
    }
}
