/*
 * Holds one inbox notification as Gson reads it, each field bound to the JSON key in its
 * SerializedName; titles and messages come in English and Thai pairs.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key absent from the JSON leaves its field null rather than
 * failing the parse.
 */
class InboxNotificationItem(
        @field:[Expose SerializedName("_id")] val id: String?,
        @field:[Expose SerializedName("member_type")] val memberType: List<String>?,
        @field:[Expose SerializedName("title_eng")] val titleEng: String?,
        @field:[Expose SerializedName("title_thai")] val titleThai: String?,
        @field:[Expose SerializedName("create_date")] val createDate: String?,
        @field:[Expose SerializedName("send_date")] val sendDate: String?,
        @field:[Expose SerializedName("message_eng")] val messageEng: String?,
        @field:[Expose SerializedName("message_thai")] val messageThai: String?,
        @field:[Expose SerializedName("redirect_url")] val redirectUrl: String?,
        @field:[Expose SerializedName("pushed")] val pushed: Boolean?,
        @field:[Expose SerializedName("created_by")] val createdBy: String?
)
