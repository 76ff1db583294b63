/*
 * Read-only holder for one cinema showing and the movies listed for voting in it.
 */
package com.dalnovex.majorcineplex.model

class VotingModModel(

    val icon: Int,
    val cinemaName: String,
    val cinemaTheatre: String,
    val showingDay: String,
    val showingHour: String,
    val listTime: List<VotingMovieModel>

)
