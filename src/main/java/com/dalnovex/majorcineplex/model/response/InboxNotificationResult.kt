/*
 * Groups a list of InboxNotification entries under an _id; Gson leaves either one null when its
 * key is absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxNotificationResult(
        @field:[Expose SerializedName("_id")] val id: String?,
        @field:[Expose SerializedName("notification")] val notification: List<InboxNotification>?
)
