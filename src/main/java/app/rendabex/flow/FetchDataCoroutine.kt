/*
 * Suspends while collecting the movie's favourite state, handling each value with SuspendBlock.
 */
package app.rendabex.flow

suspend fun ShowtimeViewModel.fetchData() {
    movieRepository.observeFavourite(movieId).collect(SuspendBlock(this, 1))
}
