/*
 * Hosts a movie-category page as a child fragment that exists only while this tab is visible.
 * After the first resume, becoming visible puts a TabMoviesCategoryFragment for the stored
 * category id into ll_web_view_category, and becoming hidden swaps in TabEmpty. onResume covers
 * the first display, because the visibility hint can arrive before the fragment has resumed.
 */
package com.dalnovex.majorcineplex.tabbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.base.BaseFragment

class TabManageWebView : BaseFragment() {

    /**
     * False until the first onResume; until then setUserVisibleHint changes nothing.
     */
    private var onResume = false
    private var categoryId = ""


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && onResume) {
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.ll_web_view_category, TabMoviesCategoryFragment.newInstance(categoryId))
            // commitAllowingStateLoss lets the swap go through even after the state has been
            // saved, where commit would throw.
            ft.commitAllowingStateLoss()
        } else if (!isVisibleToUser && onResume) {
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.ll_web_view_category, TabEmpty.newInstance())
            ft.commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume does this; later visibility changes are handled by
        // setUserVisibleHint.
        if (!onResume && userVisibleHint) {
            val ft = childFragmentManager.beginTransaction()
            ft.replace(R.id.ll_web_view_category, TabMoviesCategoryFragment.newInstance(categoryId))
            ft.commitAllowingStateLoss()
        }
        onResume = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read here so it is set before onResume uses it; a missing or null argument becomes an
        // empty string.
        categoryId = arguments?.getString("CATEGORY_MOVIE_ID_BUNDLE_KEY") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun layoutId() = R.layout.fragment_empty

    companion object {
        fun newInstance(categoryMovieId: String?) =
            TabManageWebView().apply {
                arguments = Bundle().apply {
                    putString("CATEGORY_MOVIE_ID_BUNDLE_KEY", categoryMovieId)
                }
            }

    }

}
