/*
 * Holds the cinemas, brands and system types, and groups them into four lists of expandable
 * sections for the cinema screens. The lists come either from JSON or from restoreDisplayCinema,
 * which reloads them from the local store. updateDisplayCinema then builds a new
 * Constant.cinemaListByType map on a background thread. It has one entry per CinemaExpandType:
 * BRAND, SYSTEM, AREA and FAVORITE. When it finishes, it can notify the caller on the UI thread.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.CinemaSystemTypeModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandModel
import com.dalnovex.majorcineplex.model.expandable.CinemaExpandType
import com.dalnovex.majorcineplex.utils.Constant
import com.vicpin.krealmextensions.queryAll

import io.reactivex.functions.Consumer

import java.util.HashMap

class CinemasListModel(
    @Expose
    @SerializedName("cinema")
    var cinemasList: ArrayList<CinemaModel>?,

    @Expose
    @SerializedName("brands")
    var brandsList: ArrayList<CinemaBrandModel>?,

    @Expose
    @SerializedName("systems")
    var systemsList: ArrayList<CinemaSystemTypeModel>?
) {

    /**
     * Every stored record replaces the current lists. The method returns the same instance, so
     * updateDisplayCinema can be chained after it.
     */
    fun restoreDisplayCinema(): CinemasListModel {
        cinemasList = ArrayList(CinemaModel().queryAll())
        brandsList = ArrayList(CinemaBrandModel().queryAll())
        systemsList = ArrayList(CinemaSystemTypeModel().queryAll())
        return this
    }

    fun updateDisplayCinema(activity: BaseActivity? = null, updateSuccess: Consumer<Boolean>? = null) {
        Thread {
            // The old map is dropped at once, and the new one gains its four entries one at a time
            // as each section below completes.
            Constant.cinemaListByType = HashMap()

            // Map for BRAND
            ArrayList<CinemaExpandModel>().apply {
                // Brand ids are compared case-sensitively, and a brand with no matching cinema
                // gets no section.
                brandsList?.forEach { brand ->
                    (cinemasList.orEmpty().filter { cinema ->
                        cinema.brandId.equals(brand.id, false)

                    } as ArrayList<CinemaModel>).apply {
                        if (this.isNotEmpty()) {
                            add(CinemaExpandModel(brand, this))
                        }
                    }
                }
                // Map keys are the enum constant names, so readers must look sections up by
                // CinemaExpandType.toString().
                Constant.cinemaListByType[CinemaExpandType.BRAND.toString()] = this
            }

            // Map for SYSTEM
            ArrayList<CinemaExpandModel>().apply {
                systemsList?.forEach { type ->
                    (cinemasList.orEmpty().filter { cinema ->
                        cinema.systemTypesList?.contains(type.id) == true
                    } as ArrayList<CinemaModel>).apply {
                        if (this.isNotEmpty()) {
                            add(CinemaExpandModel(type, this))
                        }
                    }
                }
                Constant.cinemaListByType[CinemaExpandType.SYSTEM.toString()] = this
            }

            // Map for AREA
            ArrayList<CinemaExpandModel>().apply {
                // The stable sort followed by groupBy keeps zones in order of their lowest
                // zoneGroup, and null groups sort first. Example: X(group 2, z1), Y(group 1, z2),
                // Z(group 2, z1) gives z2:[Y] and then z1:[X, Z].
                cinemasList?.sortedBy { it.zone?.zoneGroup }?.groupBy { it.zone?.zoneId }?.forEach { (key, value) ->
                    if (!key.isNullOrEmpty() && value.isNotEmpty()) {
                        // The first cinema of each zone serves as the section's item, and its zone
                        // name becomes the title.
                        add(CinemaExpandModel(value.first(), ArrayList(value), value.first().zone?.zoneName.toString(), false))
                    }
                }
                Constant.cinemaListByType[CinemaExpandType.AREA.toString()] = this
            }

            // Map for FAVORITE
            ArrayList<CinemaExpandModel>().apply {
                // This works like the brand grouping, but it keeps only cinemas marked favorite.
                brandsList?.forEach { brand ->
                    (cinemasList.orEmpty().filter { cinema ->
                        cinema.brandId == brand.id

                    }?.filter { it.isFavorite } as ArrayList<CinemaModel>).apply {
                        if (this.isNotEmpty()) {
                            add(CinemaExpandModel(brand, this))
                        }
                    }
                }
                Constant.cinemaListByType[CinemaExpandType.FAVORITE.toString()] = this
            }
            // Without an activity the callback never fires, even though the map has been built.
            activity?.runOnUiThread {
                updateSuccess?.accept(true)
            }
        }.start()
    }
}
