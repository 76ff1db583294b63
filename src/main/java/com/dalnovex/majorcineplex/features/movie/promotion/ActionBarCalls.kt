@file:JvmName("ActionBarCalls")

package com.dalnovex.majorcineplex.features.movie.promotion

import com.dalnovex.majorcineplex.base.BaseActivity

// showActionBarLeft and showActionBarRight under the argument names this package's screens give them.
fun BaseActivity.showActionBarLeft(isShow: Boolean, isCenterAction: Boolean) = showActionBarLeft(isShow, isCenterAction)

fun BaseActivity.showActionBarRight(isShow: Boolean) = showActionBarRight(isShow)
