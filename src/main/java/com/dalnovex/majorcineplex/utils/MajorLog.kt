package com.dalnovex.majorcineplex.utils

import android.util.Log

/** The older generation's log: error, info and trace lines under a tag. */
object MajorLog {
    fun error(tag: String?, message: String?) {
        Log.e(tag, message ?: "")
    }

    fun info(tag: String?, message: String?) {
        Log.i(tag, message ?: "")
    }

    fun trace(tag: String?, message: String?) {
        Log.v(tag, message ?: "")
    }
}
