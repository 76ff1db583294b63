/*
 * Counts the user's avatar step as finished on the shared tracker, ignoring the emitted string.
 */
package com.dalnovex.majorcineplex.features.seat

import io.reactivex.functions.Consumer

internal class UserDoneConsumer(private val updateDownloadFriendIcon: UpdateDownloadFriendIcon) : Consumer<String> {
    override fun accept(s: String?) {
        this.updateDownloadFriendIcon.updateDownloadFriendIcon()
    }
}
