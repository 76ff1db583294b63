/*
 * Narrows a RealMovieModel Realm query to rows whose id equals the fragment's movieID, read fresh
 * at each call.
 */
package com.dalnovex.majorcineplex.features.express

import com.dalnovex.majorcineplex.model.RealMovieModel
import io.realm.RealmQuery

internal class RealMovieModelQuery(private val fragment: MainExpressFragment) : (RealmQuery<RealMovieModel>) -> Unit {
  override fun invoke(receiver: RealmQuery<RealMovieModel>) {
    receiver.apply {
      equalTo("id", fragment.movieID)
    }
  }
}
