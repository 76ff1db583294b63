/*
 * Clears all item decorations by always removing index 0, because the remaining decorations shift
 * down after each removal.
 */
package com.dalnovex.majorcineplex.utils.extensions

import android.support.v7.widget.RecyclerView

fun RecyclerView.removeAllItemDecoration() {
    if (itemDecorationCount > 0) {
        (0..(itemDecorationCount - 1)).mapIndexed { _, _ ->
            this.removeItemDecorationAt(0)
        }
    }
}
