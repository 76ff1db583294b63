// Stand-in for old ExoPlayer's DefaultDataSourceFactory(Context, String) as old callers call it, with a context
// that may be null in its type; the served ExoPlayer (2.19.1) takes a non-null Context.
@file:JvmName("DefaultDataSourceFactoryCalls")

package com.google.android.exoplayer2.upstream

import android.content.Context

// callForm, never given, keeps calls with a non-null context on the constructor.
fun DefaultDataSourceFactory(context: Context?, userAgent: String, callForm: Unit = Unit): DefaultDataSourceFactory =
    DefaultDataSourceFactory(context!!, userAgent)
