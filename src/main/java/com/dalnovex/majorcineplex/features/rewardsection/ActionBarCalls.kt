@file:JvmName("ActionBarCalls")

package com.dalnovex.majorcineplex.features.rewardsection

import com.dalnovex.majorcineplex.base.BaseFragment

/** showActionBarLeft under the argument names this package's screens give it. */
fun BaseFragment.showActionBarLeft(isShowing: Boolean, isStep2: Boolean) = showActionBarLeft(isShowing, isStep2)
