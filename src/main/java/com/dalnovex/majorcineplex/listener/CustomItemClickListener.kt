package com.dalnovex.majorcineplex.listener

/** Told of a click on an item of a pager or list (the tutorial pages). */
interface CustomItemClickListener<T> {
    fun onClick(item: T)
}
