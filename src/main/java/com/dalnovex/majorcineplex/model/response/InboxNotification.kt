/*
 * Pairs one inbox notification item with its read flag, which is the only field that can change.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxNotification(
        @Expose
        @SerializedName("notification")
        val notification: InboxNotificationItem?,
        @Expose
        @SerializedName("read_or_not")
        var isRead: Boolean
)
