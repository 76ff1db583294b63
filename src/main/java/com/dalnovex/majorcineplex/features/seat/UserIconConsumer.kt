/*
 * Stores the user's downloaded avatar, which may be null, on both the activity and its user
 * manager, then counts it as handled on the shared tracker.
 */
package com.dalnovex.majorcineplex.features.seat

import android.graphics.Bitmap

import io.reactivex.functions.Consumer

internal class UserIconConsumer(private val activity: BaseTicketingActivity, private val updateDownloadFriendIcon: UpdateDownloadFriendIcon) : Consumer<Bitmap> {
    override fun accept(bitmap: Bitmap?) {
        activity.mUserIconBitmap = bitmap
        activity.mUserManager.mIconBitmap = bitmap
        updateDownloadFriendIcon.updateDownloadFriendIcon()
    }
}
