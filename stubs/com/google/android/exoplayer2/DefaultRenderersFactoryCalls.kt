// Stand-in for old ExoPlayer's DefaultRenderersFactory(Context) as old callers call it, with a context that may be
// null in its type (a fragment's activity); the served ExoPlayer (2.19.1) takes a non-null Context.
@file:JvmName("DefaultRenderersFactoryCalls")

package com.google.android.exoplayer2

import android.content.Context

// callForm, never given, keeps calls with a non-null context on the constructor.
fun DefaultRenderersFactory(context: Context?, callForm: Unit = Unit): DefaultRenderersFactory = DefaultRenderersFactory(context!!)
