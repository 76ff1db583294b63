/*
 * Singleton CountdownChronometer stop listener whose onTimeStop has an empty body, so a finished
 * countdown triggers nothing here.
 */
package com.dalnovex.majorcineplex.features.seat

import view.CountdownChronometer

object HandleLeftCountDownStopListener: CountdownChronometer.OnStopListener {
    override fun onTimeStop() {
    }
}
