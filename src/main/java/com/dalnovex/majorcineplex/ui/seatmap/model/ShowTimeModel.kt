/*
 * Describes one show time, including its date, sales opening and optional event, and writes it to
 * a Parcel in a fixed order that the CREATOR built by ParcelCreator must read back identically;
 * ShowModel embeds these records inline.
 */
package com.dalnovex.majorcineplex.ui.seatmap.model

import android.os.Parcel
import android.os.Parcelable
import app.model.ParcelCreator
import com.dalnovex.majorcineplex.domain.models.EventModel
import java.util.Date

data class ShowTimeModel(
     val showId: String,
     val date: Date,
     var theaterName: String = "",
     val salesOpenDate: Date?,
     var audioSubtitle: String,
     var videoSubtitle: String,
     var eventModel: EventModel?,
     var isMaintenance: Boolean,
     var websiteUrl: String
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowTimeModel> = ParcelCreator(18) as Parcelable.Creator<ShowTimeModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showId)
        out.writeSerializable(date)
        out.writeString(theaterName)
        out.writeSerializable(salesOpenDate)
        out.writeString(audioSubtitle)
        out.writeString(videoSubtitle)

        // A 1 or 0 marker comes before the event so that a null event can be told apart; with no
        // event, only 0 is written.
        eventModel?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(0)
        }
        out.writeInt(if (isMaintenance) 1 else 0)
        out.writeString(websiteUrl)
    }
}
