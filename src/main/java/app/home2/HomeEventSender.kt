package app.home2

import app.home.sections.HomeEvent

/** Sends the home screen's requests to its view model, one [HomeViewModel.process] each. Main thread. */
class HomeEventSender(private val viewModel: HomeViewModel) {
    fun send(event: HomeEvent) {
        viewModel.setResult(event)
    }
}
