@file:JvmName("ActionBarCalls")

package com.dalnovex.majorcineplex.payment

import com.dalnovex.majorcineplex.base.BaseActivity

// showActionBarLeft and showActionBarCenter under the argument names the card payment web view gives them.
fun BaseActivity.showActionBarLeft(isShow: Boolean, isQROnly: Boolean) = showActionBarLeft(isShow, isQROnly)

fun BaseActivity.showActionBarCenter(isShow: Boolean) = showActionBarCenter(isShow)
