package app.cinemas

class LoadCinemasLambda(private val useCase: BaseMapViewModel<*>) {
    suspend operator fun invoke() {
        // collect suspends until the location flow completes, passing each emission to the adapter.
        useCase.locationProvider.updates.collect(LocationCallbackAdapter(useCase, 1))
    }
}
