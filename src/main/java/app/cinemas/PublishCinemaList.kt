/*
 * Sets cinemaFilterState to the list from loadCinemas; setting LiveData.value needs the main
 * thread.
 */
package app.cinemas

class PublishCinemaList(
    private val viewModel: CinemaViewModel2,
) {

    suspend fun publish() {
        val cinemaItems = viewModel.loadCinemas()
        viewModel.cinemaFilterState.value = cinemaItems
    }
}
