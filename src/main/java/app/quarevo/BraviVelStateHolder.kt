package app.quarevo

import app.binding.ObservableDelegate
import base.BaseStateMachine

class BraviVelStateHolder : BaseStateMachine() {

    /**
     * The state starts as BookingState.InitialState, and the change callback is empty, so setting
     * state notifies nothing.
     */
    private val stateMachine = ObservableDelegate(BookingState.InitialState) { }
    var state: BookingState by stateMachine

}
