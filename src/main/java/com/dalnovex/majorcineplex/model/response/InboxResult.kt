/*
 * Pairs the unread_total count with the nested notification block of an inbox reply; both stay
 * null when absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxResult(
        @field:[Expose SerializedName("unread_total")] val unreadTotal: Int?,
        @field:[Expose SerializedName("notification")] val notification: InboxNotificationResult?
)
