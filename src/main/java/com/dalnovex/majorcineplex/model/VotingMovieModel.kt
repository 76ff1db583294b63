/*
 * Movie entry with a vote value and a vote count, built on MovieModel. It always passes the fixed
 * "5D" to the parent constructor in place of a format argument. showingHour is kept as its own
 * property here, while showingDay goes to the parent.
 */
package com.dalnovex.majorcineplex.model

class VotingMovieModel(

    avatar: Int,
    movieName: String,
    cineName: String,
    cineIcon: Int,
    theatre: String,
    type: String,
    showingDay: String,
    showingHour: String,
    val voting: Int,
    val numVoting: Int,
    listTime: List<MovieTimeModel>
) : MovieModel(avatar, movieName, cineName, cineIcon, theatre, type, showingDay, "5D", listTime) {

    val showingHour: String = showingHour

}
