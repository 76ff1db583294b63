/*
 * Singleton click listener whose onClick ignores the view and has no effect.
 */
package com.dalnovex.majorcineplex.features.seat

import android.view.View

/**
 * Shared singleton, so every view that registers it gets the same instance.
 */
object GetMcashClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
