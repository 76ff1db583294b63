/*
 * Reads a stored value through the repository's local data manager and saves it as the view
 * model's order.
 */
package app.seatmap3

import app.repository.CinemaRepositoryHolder
import app.repository.MovieRepository
import cache.AppDataRepository

suspend fun fetchSet(owner: SeatMapViewModel, repository: CinemaRepositoryHolder) {
    val movieRepo = repository as MovieRepository
    val localDataManager = movieRepo.localDataManager
    val appData = localDataManager as AppDataRepository
    val delegate = appData.delegate
    val value = delegate.read()
    // Generics are erased, so this cast checks only for a Set, not for String elements.
    val setValue = value as Set<String>
    owner.order = setValue
}
