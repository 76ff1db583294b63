/*
 * Counts one friend avatar step as finished on the shared tracker, ignoring the emitted string.
 */
package com.dalnovex.majorcineplex.features.seat

import io.reactivex.functions.Consumer

internal class FriendDoneConsumer(private val updateDownloadFriendIcon: UpdateDownloadFriendIcon) : Consumer<String> {
    override fun accept(s: String?) {
        this.updateDownloadFriendIcon.updateDownloadFriendIcon()
    }
}
