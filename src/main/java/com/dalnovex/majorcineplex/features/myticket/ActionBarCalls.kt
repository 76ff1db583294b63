@file:JvmName("ActionBarCalls")

package com.dalnovex.majorcineplex.features.myticket

import com.dalnovex.majorcineplex.base.BaseFragment

/** showActionBarLeft under the argument names this package's screens give it. */
fun BaseFragment.showActionBarLeft(visible: Boolean, allowRotate: Boolean) = showActionBarLeft(visible, allowRotate)
