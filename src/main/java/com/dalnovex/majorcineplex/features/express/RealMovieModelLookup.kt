/*
 * Fetches the first stored RealMovieModel whose id equals the fragment's movieID, or null if none
 * matches.
 */
package com.dalnovex.majorcineplex.features.express

import com.dalnovex.majorcineplex.model.RealMovieModel
import com.vicpin.krealmextensions.queryFirst

internal class RealMovieModelLookup(private val fragment: MainExpressFragment) : () -> RealMovieModel? {
  override fun invoke(): RealMovieModel? = RealMovieModel().queryFirst(RealMovieModelQuery(fragment))
}
