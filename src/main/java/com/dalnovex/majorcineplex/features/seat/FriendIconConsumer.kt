/*
 * Stores a downloaded avatar bitmap, which may be null, on its friend seat, then counts that
 * avatar as handled on the shared tracker.
 */
package com.dalnovex.majorcineplex.features.seat

import android.graphics.Bitmap

import com.dalnovex.majorcineplex.model.response.FriendSeat

import io.reactivex.functions.Consumer

internal class FriendIconConsumer(private val friend: FriendSeat, private val updateDownloadFriendIcon: UpdateDownloadFriendIcon) : Consumer<Bitmap> {

    override fun accept(bitmap: Bitmap?) {
        friend.setIconBitmap(bitmap)
        updateDownloadFriendIcon.updateDownloadFriendIcon()
    }
}
