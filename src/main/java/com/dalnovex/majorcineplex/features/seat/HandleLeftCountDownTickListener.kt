/*
 * Singleton Chronometer tick listener whose onChronometerTick returns at once on each tick,
 * whatever chronometer calls it.
 */
package com.dalnovex.majorcineplex.features.seat

import android.widget.Chronometer

object HandleLeftCountDownTickListener: Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer?) {
    }
}
