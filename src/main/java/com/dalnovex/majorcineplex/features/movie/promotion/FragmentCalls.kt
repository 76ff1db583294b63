@file:JvmName("FragmentCalls")

package com.dalnovex.majorcineplex.features.movie.promotion

import android.support.v4.app.Fragment
import android.view.View

/** The fragment's view, as androidx's requireView gives it: it throws before onCreateView or after onDestroyView. */
fun Fragment.requireView(): View =
    view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
