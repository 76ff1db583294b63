@file:JvmName("RecyclerViewCalls")

package com.dalnovex.majorcineplex.features.movie

import android.support.v7.widget.RecyclerView

/**
 * RecyclerView's item view cache size in the property form the movie lists set; the getter reads back what the
 * recycler keeps (RecyclerView itself has no getter).
 */
var RecyclerView.itemViewCacheSize: Int
    get() = RecyclerView.Recycler::class.java.getDeclaredField("mRequestedCacheMax").let { field ->
        field.isAccessible = true
        val recycler = RecyclerView::class.java.getDeclaredField("mRecycler").also { it.isAccessible = true }.get(this)
        field.getInt(recycler)
    }
    set(value) = setItemViewCacheSize(value)
