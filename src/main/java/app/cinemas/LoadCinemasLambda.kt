package app.cinemas

class LoadCinemasLambda(private val useCase: BaseMapViewModel) {

    suspend operator fun invoke() {
        // collect suspends until the cinema flow completes, passing each emission to the adapter.
        useCase.locationProvider.cinema.collect(LocationCallbackAdapter(useCase, 1))
    }
}
