/*
 * Counts handled avatars in int refs shared with the caller, and gives the seating plan result to
 * the consumer once the count reaches the total.
 */
package com.dalnovex.majorcineplex.features.seat

import com.dalnovex.majorcineplex.model.response.SeatingPlanModel
import com.dalnovex.majorcineplex.model.response.SeatingPlanResponse

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class UpdateDownloadFriendIcon(private val responseConsumer: Consumer<SeatingPlanModel>?, private val downloadedBitmap: Ref.IntRef, private val totalAvatars: Ref.IntRef, private val response: SeatingPlanResponse) : () -> Unit {
    override fun invoke() {
        updateDownloadFriendIcon()
    }

    // Hands the result on once every avatar has been handled
    fun updateDownloadFriendIcon() {
        downloadedBitmap.element++
        if (downloadedBitmap.element >= totalAvatars.element) {
            responseConsumer?.accept(response.result)
        }
    }
}
