/*
 * Kotlin prefers a candidate that needs no default argument, so a positional call with all values
 * picks the constructor, while a call using these names resolves to the function here. Java sees
 * these functions as static methods of the ConstructorCallForms class, where callForm is an
 * ordinary parameter it must pass.
 */
@file:JvmName("ConstructorCallForms")

package com.dalnovex.majorcineplex.adapter

import android.view.View
import com.dalnovex.majorcineplex.listener.CinemaMovieScheduleListener
import com.dalnovex.majorcineplex.listener.MovieListener
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel
import com.dalnovex.majorcineplex.model.ShowtimeModel
import com.dalnovex.majorcineplex.model.request.*
import com.dalnovex.majorcineplex.model.request.MajorTrackingModel
import com.dalnovex.majorcineplex.view.viewholder.*
import com.dalnovex.majorcineplex.view.viewholder.CinemaShowtimeViewHolder
import com.dalnovex.majorcineplex.view.viewholder.MovieAvatarViewHolder

// Constructors under the argument names this package's callers give them: each value goes to the parameter at
// the same place. callForm, never given, keeps positional calls on the constructor itself.
fun MajorTrackingModel(event: String?, movie_id: String?, cinemas_id: String?, type: String?, screenid: String?, genre: String?, movie_title: String?, movie_title_en: String?, thumbnail: String?, user_id: String?, amount: String?, f_brand: String?, campaign_id: String?, callForm: Unit = Unit): MajorTrackingModel =
    MajorTrackingModel(event, movie_id, cinemas_id, type, screenid, genre, movie_title, movie_title_en, thumbnail, user_id, amount, f_brand, campaign_id)

/**
 * showTimeBundleValue is the only non-null parameter, so a caller holding a nullable value must
 * resolve it first; every other value passes through as given.
 */
fun ScreenShowtimeAdapter(rootView: Boolean, cinemaBranded: Boolean, cinemaModel: CinemaModel?, screenShowtime: ScreenShowtimeModel?, showtimeList: ArrayList<ShowtimeModel>?, onClickCinemaMovieScheduleItem: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem?, showTimeBundleValue: String, cinemaName: String?, callForm: Unit = Unit): ScreenShowtimeAdapter =
    ScreenShowtimeAdapter(rootView, cinemaBranded, cinemaModel, screenShowtime, showtimeList, onClickCinemaMovieScheduleItem, showTimeBundleValue, cinemaName)

/**
 * listener must be non-null, while sectionTopic may be null.
 */
fun CinemaShowtimeViewHolder(item: View, sectionTopic: String?, listener: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem, callForm: Unit = Unit): CinemaShowtimeViewHolder =
    CinemaShowtimeViewHolder(item, sectionTopic, listener)

/**
 * listenerCinema defaults to null, so a caller may leave it out; callForm still comes last.
 */
fun MovieAvatarViewHolder(useBigSize: Boolean, itemType: Int, itemView: View, listener: MovieListener.OnClickHomeMovie?, listenerCinema: CinemaMovieScheduleListener.OnClickCinemaMovieScheduleItem? = null, callForm: Unit = Unit): MovieAvatarViewHolder =
    MovieAvatarViewHolder(useBigSize, itemType, itemView, listener, listenerCinema)
