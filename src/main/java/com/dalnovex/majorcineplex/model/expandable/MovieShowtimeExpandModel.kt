/*
 * Wraps one cinema and its screen showtimes as an expandable group titled with the cinema's name,
 * with an optional showtime type, header text and icon.
 */
package com.dalnovex.majorcineplex.model.expandable

import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel

import expandablerecyclerview.models.ExpandableGroup

import io.realm.RealmList

/**
 * The superclass always gets parent.name as its title, and titleHeader is not passed to it.
 */
data class MovieShowtimeExpandModel(var parent: CinemaModel,
                                    var items: RealmList<ScreenShowtimeModel>?,
                                    var typeShowtime: MovieShowtimeType? = null,
                                    var titleHeader: String = "",
                                    var iconDrawable: Int? = null): ExpandableGroup<ScreenShowtimeModel>(parent.name, items)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getTypeShowtimeCall") fun getTypeShowtime(): MovieShowtimeType? = typeShowtime
    @JvmName("getParentCall") fun getParent(): CinemaModel = parent
    @JvmName("setItemsCall") fun setItems(value: RealmList<ScreenShowtimeModel>?) { items = value }
}
