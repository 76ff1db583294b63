@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.view.viewholder

import com.dalnovex.majorcineplex.adapter.*
import com.dalnovex.majorcineplex.adapter.ScreenShowtimeAdapter
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun ScreenShowtimeAdapter(isShowShadowProject: Boolean, isDisableDateTimeOnly: Boolean, cinemaEntity: CinemaModel?, screenShowtimeModel: ScreenShowtimeModel?, showtimeList: ArrayList<ShowtimeModel>?, listener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem?, itemType: String, sectionTopic: String?, callForm: Unit = Unit): ScreenShowtimeAdapter =
    ScreenShowtimeAdapter(isShowShadowProject, isDisableDateTimeOnly, cinemaEntity, screenShowtimeModel, showtimeList, listener, itemType, sectionTopic)
