/*
 * Callback for watch-list taps, where the item can be null.
 */
package com.dalnovex.majorcineplex.listener

import com.dalnovex.majorcineplex.model.response.WatchListModel

interface OnWatchListClickListener {
    fun onWatchListItemClicked(position: Int, item: WatchListModel?)
}
