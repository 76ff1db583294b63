/*
 * Narrows a CinemaModel Realm query to rows matching both the fragment's cinemaID and
 * operatorCode, read fresh at each call.
 */
package com.dalnovex.majorcineplex.features.express

import com.dalnovex.majorcineplex.model.CinemaModel
import io.realm.RealmQuery

internal class CinemaModelQuery(private val fragment: MainExpressFragment) : (RealmQuery<CinemaModel>) -> Unit {
  override fun invoke(receiver: RealmQuery<CinemaModel>) {
    receiver.apply {
      equalTo("id", fragment.cinemaID).and().equalTo("operatorCode", fragment.operatorCode)
    }
  }
}
