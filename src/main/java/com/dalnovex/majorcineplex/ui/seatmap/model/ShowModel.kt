/*
 * Holds one movie showing with its cinema, theater and show-time choices, and flattens it into a
 * Parcel so it can travel between Android components. writeToParcel fixes the field order, and the
 * CREATOR built by ParcelCreator reads it back, so both sides must keep the same sequence.
 */
package com.dalnovex.majorcineplex.ui.seatmap.model

import android.os.Parcel
import android.os.Parcelable
import app.cinema.list.Section
import app.model.ParcelCreator

data class ShowModel(
    var movieId: String = "",
    var movieTitle: String = "",
    var posterUrl: String = "",
    var genres: List<String> = listOf(),
    var runtime: Int = 0,
    var rating: String = "",
    var systemType: String = "",
    var cinemaId: String = "",
    var cinemaName: String = "",
    var cinemaLogo: String = "",
    var theaterName: String = "",
    var theaterLogo: String = "",
    var selectedShow: ShowTimeModel,
    var showTimes: List<ShowTimeModel> = listOf(),
    var audioSubtitle: String = "",
    var videoSubtitle: String = "",
    var section: Section = Section.NONE,
    var isMaintenance: Boolean = false,
    var websiteUrl: String = ""
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowModel> = ParcelCreator(17) as Parcelable.Creator<ShowModel>
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed sequence with no tags, so adding, removing or reordering one
     * here needs the same change on the reading side.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(movieId)
        out.writeString(movieTitle)
        out.writeString(posterUrl)
        out.writeStringList(genres)
        out.writeInt(runtime)
        out.writeString(rating)
        out.writeString(systemType)
        out.writeString(cinemaId)
        out.writeString(cinemaName)
        out.writeString(cinemaLogo)
        out.writeString(theaterName)
        out.writeString(theaterLogo)
        selectedShow.writeToParcel(out, flags)
        // The count goes first so the reader knows how many show times follow; an empty list
        // writes just 0.
        out.writeInt(showTimes.size)
        showTimes.forEach { (it as ShowTimeModel).writeToParcel(out, flags) }
        out.writeString(audioSubtitle)
        out.writeString(videoSubtitle)
        out.writeString(section.name)
        out.writeInt(if (isMaintenance) 1 else 0)
        out.writeString(websiteUrl)
    }
}
