/*
 * Builds hard-coded sample cinema data from literals: a three-film list, a three-entry list of
 * Wonder Woman posters, two voting sections of nine films each, and a list of upcoming films. The
 * public builders assemble new MovieModel or VotingMovieModel instances. They reuse three private
 * helpers that produce showtime lists, so the same schedule appears under several titles. No state
 * is kept between calls, and each call returns freshly built objects wrapped by Arrays.asList. The
 * voting and upcoming builders take cinema name, icon, theatre, day and hour from the caller and
 * pass them into every entry.
 */
package com.dalnovex.majorcineplex.utils

import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.model.MovieModel
import com.dalnovex.majorcineplex.model.MovieTimeModel
import com.dalnovex.majorcineplex.model.VotingModModel
import com.dalnovex.majorcineplex.model.VotingMovieModel

import java.util.Arrays

/**
 * Declared as a Kotlin object, so callers reach the builders through its single instance without
 * constructing anything. The lists come from Arrays.asList, so replacing an element works, but
 * adding or removing through a cast to MutableList throws UnsupportedOperationException.
 */
object CinemasDataFactory {

    /**
     * Three films in a fixed order: Coco, then Star war 8, then Black Panther. Each carries the
     * showtime list built by its matching private helper.
     */
    fun makeMovies(): List<MovieModel> {
        return Arrays.asList(
                makeCocoMovie(),
                makeStartWarMovie(),
                makeBlackPantherMovie()
        )
    }

    /**
     * The three entries share title, cinema, theatre and language, and differ in poster drawable
     * (poster9, poster10, poster11). Each one gets its own Coco showtime list from a separate
     * helper call, so changing one entry's times does not touch the others.
     */
    fun makeHistoryMovies(): List<MovieModel> {
        return Arrays.asList(
                MovieModel(R.drawable.poster9, "Wonder Woman",
                        "Major Cineplex Sukhumvit",
                        R.drawable.ic_imax_cineplex,
                        "Theatre 10",
                        "ENGLISH",
                        "28/12/2017",
                        "Digital 2D",
                        makeCocoMovieTimeList()),
                MovieModel(R.drawable.poster10, "Wonder Woman",
                        "Major Cineplex Sukhumvit",
                        R.drawable.ic_imax_cineplex,
                        "Theatre 10",
                        "ENGLISH",
                        "28/12/2017",
                        "Digital 2D",
                        makeCocoMovieTimeList()),
                MovieModel(R.drawable.poster11, "Wonder Woman",
                        "Major Cineplex Sukhumvit",
                        R.drawable.ic_imax_cineplex,
                        "Theatre 10",
                        "ENGLISH",
                        "28/12/2017",
                        " Digital 2D",
                        makeCocoMovieTimeList())
        )
    }

    /**
     * Public, unlike the other single-movie builders. It is the only one whose format label joins
     * two formats in one string (4DX, Digital 2D).
     */
    fun makeCocoMovie(): MovieModel {
        // Arguments are positional: poster drawable, title, cinema name, cinema icon drawable,
        // theatre, language, a day/month/year string, format label and showtime list. Every other
        // MovieModel call here follows the same order.
        return MovieModel(R.drawable.coco_movie, "Coco", "Major Cineplex Sukhumvit",
                R.drawable.ic_imax_cineplex,
                "Theatre 10",
                "ENGLISH",
                "28/12/2017",
                "4DX, Digital 2D",
                makeCocoMovieTimeList())
    }

    /**
     * Five showings, each built as MovieTimeModel(time, first number, 120, flag). The first number
     * stays at or below 120 in every entry, and only the 14:00 entry has its flag set.
     */
    private fun makeCocoMovieTimeList(): List<MovieTimeModel> {
        return Arrays.asList(MovieTimeModel("14:00", 23,120,  true),
                MovieTimeModel("16:45", 72,120,  false),
                MovieTimeModel("19:40", 12,120,  false),
                MovieTimeModel("22:30", 62,120,  false),
                MovieTimeModel("23:00", 96,120,  false))
    }

    /**
     * Pairs the Star war 8 entry with the two-showing list from makeStarWarMovieTimeList and the
     * ic_4dx_cineplex drawable.
     */
    private fun makeStartWarMovie(): MovieModel {
        return MovieModel(R.drawable.star_war_8,
                "Star war 8",
                "Major Cineplex 1",
                R.drawable.ic_4dx_cineplex,
                "Theatre 1",
                "THAI",
                "28/12/2017",
                "Imax",
                makeStarWarMovieTimeList())
    }

    /**
     * Two showings only. makeStarWarMovie, makeVotingMovieList and every makeUpComingMovieList
     * entry reuse it, and each call produces a new list.
     */
    private fun makeStarWarMovieTimeList(): List<MovieTimeModel> {
        return Arrays.asList(MovieTimeModel("14:00", 23, 120,  true),
                MovieTimeModel("16:45", 56,120,  false)
                )
    }

    private fun makeBlackPantherMovie(): MovieModel {
        return MovieModel(R.drawable.blank_panther_poster,
                "Black Panther",
                "Major Cineplex 2",
                R.drawable.ic_4dx_cineplex,
                "Theatre 1",
                "ENGLISH",
                "28/12/2017",
                "3D",
                makeBlackPantherMovieTimeList())
    }

    /**
     * Three showings. Unlike the other two helpers, the last one (19:40) carries the true flag,
     * not the first.
     */
    private fun makeBlackPantherMovieTimeList(): List<MovieTimeModel> {
        return Arrays.asList(MovieTimeModel("14:00", 23,120,  false),
                MovieTimeModel("16:45", 56,120,  false),
                MovieTimeModel("19:40", 80,120,  true))
    }

    /**
     * Two sections in this order. Both are built with the same icon drawable, and each has its own
     * nine-film list.
     */
    fun makeVotingMods(): List<VotingModModel> {
        return Arrays.asList(makeMajorCineplexMod(),
                makeImaxParagonMod()
        )
    }

    /**
     * The cinema name, icon, theatre, day and hour are written twice: once for the section and
     * once for makeVotingMovieList. Changing one copy without the other leaves the films
     * disagreeing with their section.
     */
    private fun makeMajorCineplexMod(): VotingModModel {
        return VotingModModel(R.drawable.ic_major_cineplex,
                "Major Cineplex Sukhumvit",
                "Theatre 1 (BkkAirways1)",
                "28/12/2017",
                "13:30",
                makeVotingMovieList("Major Cineplex Sukhumvit",
                        R.drawable.ic_major_cineplex,
                        "Theatre 1 (BkkAirways1)",
                        "28/12/2017",
                        "13:30"))
    }

    /**
     * Same shape as makeMajorCineplexMod, filled with IMAX Paragon values, and it also uses
     * ic_major_cineplex as its icon.
     */
    private fun makeImaxParagonMod(): VotingModModel {
        return VotingModModel(R.drawable.ic_major_cineplex,
                "Krungsri IMAX Paragon Cineplex",
                "IMAX 1",
                "08/04/2018",
                "15:40",
                makeVotingMovieList("Krungsri IMAX Paragon Cineplex",
                        R.drawable.ic_major_cineplex,
                        "IMAX 1",
                        "08/04/2018",
                        "15:40"))
    }

    /**
     * Nine films in a fixed order whose first number falls by 5 from 45 down to 5 while the second
     * stays 55, e.g. Greatest Showman gets (45, 55) and Born Leader gets (5, 55). Every entry is
     * ENGLISH and takes cinema name, icon, theatre, day and hour from the arguments. The showtime
     * lists come from the Coco, Black Panther or Star war helpers.
     */
    fun makeVotingMovieList(cineName: String, cineIcon: Int, theatre: String, showingDay: String, showingHour: String): List<VotingMovieModel> {
        return Arrays.asList(VotingMovieModel(R.drawable.poster0,
                "Greatest Showman",
                cineName,
                cineIcon,
                theatre,
                "ENGLISH",
                showingDay,
                showingHour,
                45,
                55,
                makeCocoMovieTimeList()),
                VotingMovieModel(R.drawable.poster1,
                        "Get out",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        40,
                        55,
                        makeBlackPantherMovieTimeList()),
                VotingMovieModel(R.drawable.poster2,
                        "Loving Vincent",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        35,
                        55,
                        makeStarWarMovieTimeList()),
                VotingMovieModel(R.drawable.poster3,
                        "Baby Driver",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        30,
                        55,
                        makeCocoMovieTimeList()),
                VotingMovieModel(R.drawable.poster4,
                        "Victoria Abdul",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        25,
                        55,
                        makeCocoMovieTimeList()),
                VotingMovieModel(R.drawable.poster5,
                        "Dunkirk",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        20,
                        55,
                        makeCocoMovieTimeList()),
                VotingMovieModel(R.drawable.poster6,
                        "Ferdinand",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        15,
                        55,
                        makeCocoMovieTimeList()),
                VotingMovieModel(R.drawable.coco_movie,
                        "Coco",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        10,
                        55,
                        makeStarWarMovieTimeList()),
                VotingMovieModel(R.drawable.poster8,
                        "Born Leader",
                        cineName,
                        cineIcon,
                        theatre,
                        "ENGLISH",
                        showingDay,
                        showingHour,
                        5,
                        55,
                        makeCocoMovieTimeList())
        )
    }

/**
 * Works like makeVotingMovieList, but every value below is THAI and uses the two-showing Star war
 * list. Across those values the first number again falls by 5 from 45 to 5, with 55 as the second.
 */
fun makeUpComingMovieList(cineName: String, cineIcon: Int, theatre: String, showingDay: String, showingHour: String): List<VotingMovieModel> {
        val first = VotingMovieModel(R.drawable.poster0,
                "Greatest Showman",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                45,
                55,
                makeStarWarMovieTimeList())

        val second = VotingMovieModel(R.drawable.up_coming_poster_0,
                "Ocean’s 8",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                40,
                55,
                makeStarWarMovieTimeList())

        val thirth = VotingMovieModel(R.drawable.up_coming_poster_1,
                "Bad Samaritan",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                35,
                55,
                makeStarWarMovieTimeList())

        val fourth = VotingMovieModel(R.drawable.up_coming_poster_2,
                "Time Trap",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                30,
                55,
                makeStarWarMovieTimeList())

        val fiveth = VotingMovieModel(R.drawable.up_coming_poster_3,
                "Peter Pan: The Quest For The Never Book",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                25,
                55,
                makeStarWarMovieTimeList())

        val sixth = VotingMovieModel(R.drawable.up_coming_poster_4,
                "Lo Mat",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                20,
                55,
                makeStarWarMovieTimeList())

        val seventh = VotingMovieModel(R.drawable.up_coming_poster_5,
                "Escape Plan 2: Hades",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                15,
                55,
                makeStarWarMovieTimeList())

        val eighth = VotingMovieModel(R.drawable.up_coming_poster_6,
                "Dr.Seuss’ How The Grinch Stole Christmas",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                10,
                55,
                makeStarWarMovieTimeList())

        val ninth = VotingMovieModel(R.drawable.poster8,
                "Born Leader",
                cineName,
                cineIcon,
                theatre,
                "THAI",
                showingDay,
                showingHour,
                5,
                55,
                makeStarWarMovieTimeList())

        // The returned list holds seven entries in this order: the Grinch entry (10), then Ocean’s
        // 8 (40), Bad Samaritan (35), Time Trap (30), Peter Pan (25), Lo Mat (20) and Escape Plan
        // 2 (15).
        return Arrays.asList(eighth, second, thirth, fourth, fiveth, sixth, seventh)
    }
}
