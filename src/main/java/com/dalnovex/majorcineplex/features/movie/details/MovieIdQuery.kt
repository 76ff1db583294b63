/*
 * Function object that narrows a RealMovieModel Realm query to records whose "id" equals the given
 * id.
 */
package com.dalnovex.majorcineplex.features.movie.details

import com.dalnovex.majorcineplex.model.RealMovieModel

import io.realm.RealmQuery

internal class MovieIdQuery(private val movieId: String) : (RealmQuery<RealMovieModel>) -> Unit {
    override fun invoke(query: RealmQuery<RealMovieModel>) {
        query.equalTo("id", movieId)
    }
}
