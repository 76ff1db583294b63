/*
 * Maps a CinemaBrandModel to its id, for use as a joinToString transform.
 */
package app.booking.seat

import app.model.CinemaBrandModel

object ShowIdSelector : Function1<CinemaBrandModel, String> {
    override fun invoke(it: CinemaBrandModel): String = it.id
}
