@file:JvmName("CentsToBathOf")

package com.dalnovex.majorcineplex.utils.extensions

/** centsToBath in the plain-function form some callers use: centsToBath(cents). */
fun centsToBath(cents: Int?): Int = cents.centsToBath()

fun centsToBath(cents: Long?): Long = cents.centsToBath()
