/*
 * Forwards every favourite-cinema emission, including the first, to the view model's process
 * method.
 */
package app.cinemas

import app.repository.CinemaSource

class ObserveRecentJob(val viewModel3: CinemaViewModel2) {

    suspend fun run() {
        (viewModel3.repository as CinemaSource).observeFavouriteCinemas().collect {
            viewModel3.process(it)
        }
    }
}
