/*
 * Maps one screen's showtime data from JSON by the Gson names and stores it as a Realm object that
 * can also travel as a Parcelable. initWithSpotLightModel adds a spotlight item's showtimes to it
 * and returns the same instance for chaining.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.response.SpotLightModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class ScreenShowtimeModel : RealmObject(), Parcelable {

	@SerializedName("showtimes")
	@Expose
	var showtimesList: RealmList<ShowtimeModel>? = null

	@SerializedName("language")
	var language: String? = null
		private set

	@SerializedName("screen_name")
	var screenName: String? = null

	@SerializedName("movie")
	var movieModel: RealMovieModel? = null
		private set

	@SerializedName("system")
	var systemType: SystemShowTimeModel? = null

	@SerializedName("screen_logo")
	var screenLogo: String? = null
		private set

	@SerializedName("screen_number")
	var screenNumber: Int? = null
		private set

	fun initWithSpotLightModel(item: SpotLightModel?): ScreenShowtimeModel {
		// Replaces any earlier list with a new empty one, so previous showtimes are dropped; a
		// null item or null showtime list leaves it empty.
		showtimesList = RealmList()

		if (showtimesList != null) {
			showtimesList!!.addAll(item?.mShowtimeList ?: RealmList())
		}

		return this
	}

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieModelCall") fun getMovieModel(): RealMovieModel? = movieModel
}
