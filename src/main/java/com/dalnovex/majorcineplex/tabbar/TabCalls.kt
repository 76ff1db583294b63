@file:JvmName("TabCalls")

package com.dalnovex.majorcineplex.tabbar

import android.support.v4.app.FragmentManager
import android.support.v7.widget.SearchView
import com.dalnovex.majorcineplex.adapter.MovieCategoryFragmentAdapter
import com.dalnovex.majorcineplex.model.CategoryMovieModel

/** The search view's iconified-by-default flag in the property form (its getter is spelt isIconfiedByDefault). */
var SearchView.isIconifiedByDefault: Boolean
    get() = isIconfiedByDefault
    set(value) = setIconifiedByDefault(value)

/** Whether a point count lies in a range of points (the rewards filter's range test). */
operator fun ClosedRange<Int>.contains(value: Double): Boolean = value >= start && value <= endInclusive

/** MovieCategoryFragmentAdapter with the categories as the movies tab reads them (the same list, if mutable). */
fun MovieCategoryFragmentAdapter(fragmentManager: FragmentManager, categoryMovieModel: List<CategoryMovieModel>,
                                 filterTypeListener: onChangeFilterType, callForm: Unit = Unit): MovieCategoryFragmentAdapter =
    MovieCategoryFragmentAdapter(fragmentManager, categoryMovieModel as? MutableList<CategoryMovieModel> ?: categoryMovieModel.toMutableList(),
        filterTypeListener)
