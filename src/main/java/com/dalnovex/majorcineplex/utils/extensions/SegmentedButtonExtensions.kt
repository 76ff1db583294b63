/*
 * Sets a SegmentedButton's label through reflection on its private members.
 */
package com.dalnovex.majorcineplex.utils.extensions

import co.ceryle.segmentedbutton.SegmentedButton

// Updates the button's private text fields through reflection and re-runs initText.
fun SegmentedButton.setText(value: String) {
    // getDeclaredField searches only the runtime class, and a missing name throws
    // NoSuchFieldException.
    javaClass.getDeclaredField("text").apply {
        this.isAccessible = true
        this.set(this@setText, value)
    }

    javaClass.getDeclaredField("hasText").apply {
        this.isAccessible = true
        this.set(this@setText, true)
    }

    // This runs after both fields are written, so initText sees the new values.
    javaClass.getDeclaredMethod("initText").apply {
        this.isAccessible = true
        this.invoke(this@setText)
    }

    // Schedules a redraw so the new text appears.
    invalidate()
}
