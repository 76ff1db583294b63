package com.dalnovex.majorcineplex.utils.extensions

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.removeAllItemDecoration() {
    if (itemDecorationCount > 0) {
        (0..(itemDecorationCount - 1)).mapIndexed { _, _ ->
            this.removeItemDecorationAt(0)
        }
    }
}
