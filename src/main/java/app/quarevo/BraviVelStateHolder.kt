package app.quarevo

import androidx.databinding.BaseObservable
import app.binding.ObservableDelegate

class BraviVelStateHolder : BaseObservable() {

    /**
     * The state starts as BookingState.InitialState; each change notifies the bound state property.
     */
    private val stateMachine = ObservableDelegate(BookingState.InitialState, BookingStateChanged(this))
    var state: BookingState by stateMachine

}
