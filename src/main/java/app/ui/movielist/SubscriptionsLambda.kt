/*
 * Returns the pins held by the delegate of the session repository's data source.
 */
package app.ui.movielist

import cache.AppDataRepository
import app.repository.MovieRepository

class SubscriptionsLambda(val owner:SessionViewModel){
    suspend operator fun invoke()=((owner.repository as MovieRepository).dataSource as AppDataRepository).delegate.getPins()
}
