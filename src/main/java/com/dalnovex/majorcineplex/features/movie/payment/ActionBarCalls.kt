@file:JvmName("ActionBarCalls")

package com.dalnovex.majorcineplex.features.movie.payment

import com.dalnovex.majorcineplex.base.BaseActivity

/** showActionBarLeft under the argument names this package's screens give it. */
fun BaseActivity.showActionBarLeft(isVisible: Boolean, isBackArrow: Boolean) = showActionBarLeft(isVisible, isBackArrow)
