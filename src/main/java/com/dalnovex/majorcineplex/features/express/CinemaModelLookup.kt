/*
 * Fetches the first stored CinemaModel matching the fragment's cinemaID and operatorCode, or null
 * if none matches.
 */
package com.dalnovex.majorcineplex.features.express

import com.dalnovex.majorcineplex.model.CinemaModel
import com.vicpin.krealmextensions.queryFirst

internal class CinemaModelLookup(private val fragment: MainExpressFragment) : () -> CinemaModel? {
  override fun invoke(): CinemaModel? = CinemaModel().queryFirst(CinemaModelQuery(fragment))
}
