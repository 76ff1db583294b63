@file:JvmName("StartIntentCalls")

package com.dalnovex.majorcineplex.base

import android.content.Context
import android.content.Intent
import com.dalnovex.majorcineplex.features.cinema.DetailCinemaActivity

/** DetailCinemaActivity.getStartIntent with the cinema's icon given as iconUrl, as BaseActivity calls it. */
fun DetailCinemaActivity.Companion.getStartIntent(context: Context?, cinemaObject: String, iconUrl: String?): Intent =
    getStartIntent(context, cinemaObject, iconUrl)
