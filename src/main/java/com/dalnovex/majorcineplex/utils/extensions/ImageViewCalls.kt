@file:JvmName("ImageViewCalls")

package com.dalnovex.majorcineplex.utils.extensions

import android.content.Context
import android.widget.ImageView

// loadImageDrawable and loadImageUrl in the plain-function form the view holders call: the view comes first.
fun loadImageDrawable(imageView: ImageView, context: Context?, drawable: Int) = imageView.loadImageDrawable(context, drawable)

fun loadImageUrl(imageView: ImageView, context: Context?, url: String) = imageView.loadImageUrl(context, url)
