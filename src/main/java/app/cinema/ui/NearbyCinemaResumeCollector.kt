/*
 * Runs DelayedCinemaLoadAction each time the fragment reaches RESUMED and cancels it when the
 * fragment pauses.
 */
package app.cinema.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class NearbyCinemaResumeCollector(val fragment: NearbyCinemaFragment) {

    suspend operator fun invoke() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DelayedCinemaLoadAction(fragment)()
        }
    }
}
