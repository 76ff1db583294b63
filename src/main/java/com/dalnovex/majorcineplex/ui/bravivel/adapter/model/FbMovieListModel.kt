/*
 * Holds one movie entry for a list, with a mutable selection flag, and turns it into an Android
 * Parcel so it can be passed in bundles and intents. A Parcel carries no field names, so
 * writeToParcel and the CREATOR's createFromParcel must handle the same fields in the same order.
 * Booleans are stored as the ints 1 or 0, and dates as serialized objects.
 */
package com.dalnovex.majorcineplex.ui.bravivel.adapter.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class FbMovieListModel(
    val id: String,
    val title: String,
    val posterUrl: String,
    val releaseDate: Date?,
    var isSelected: Boolean = false,
    val scheduledDays: List<Date>,
    val genres: List<String>,
    val coverUrl: String?,
    val isCoverFeatured: Boolean,
    val isFeatured: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FbMovieListModel> = object : Parcelable.Creator<FbMovieListModel> {
            override fun createFromParcel(source: Parcel): FbMovieListModel {
                // A null string read from the parcel becomes an empty string, because these three
                // fields are non-null.
                val id = source.readString().orEmpty()
                val title = source.readString().orEmpty()
                val posterUrl = source.readString().orEmpty()
                // The cast is nullable, so a release date written as null is read back as null.
                val releaseDate = source.readSerializable() as Date?
                val isSelected = source.readInt() != 0
                // Days are written as a size followed by each date
                val scheduledDays = List(source.readInt()) { source.readSerializable() as Date }
                val genres = source.createStringArrayList()
                val coverUrl = source.readString()
                val isCoverFeatured = source.readInt() != 0
                val isFeatured = source.readInt() != 0
                return FbMovieListModel(
                    id, title, posterUrl, releaseDate, isSelected, scheduledDays, genres, coverUrl, isCoverFeatured, isFeatured
                )
            }

            override fun newArray(size: Int): Array<FbMovieListModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(posterUrl)
        dest.writeSerializable(releaseDate)
        dest.writeInt(if (isSelected) 1 else 0)
        // An empty list writes only 0, and createFromParcel reads that back as an empty list.
        dest.writeInt(scheduledDays.size)
        scheduledDays.forEach { dest.writeSerializable(it) }
        dest.writeStringList(genres)
        dest.writeString(coverUrl)
        dest.writeInt(if (isCoverFeatured) 1 else 0)
        dest.writeInt(if (isFeatured) 1 else 0)
    }
}
