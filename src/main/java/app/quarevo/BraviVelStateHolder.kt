package app.quarevo

import androidx.databinding.BaseObservable
import app.binding.ObservableDelegate
import app.binding.PropertyChangedNotifier

class BraviVelStateHolder : BaseObservable() {

    /**
     * The state starts as BookingState.InitialState; each change notifies the bound state property.
     */
    private val stateMachine = ObservableDelegate(BookingState.InitialState, PropertyChangedNotifier(this, 171))
    var state: BookingState by stateMachine

}
