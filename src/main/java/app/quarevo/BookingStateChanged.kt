package app.quarevo

/**
 * Tells [holder] that its bound state property changed, as the shared event hub's kind 0 does;
 * the new value itself is not read.
 */
class BookingStateChanged(private val holder: BraviVelStateHolder) : (BookingState) -> Unit {
    override fun invoke(value: BookingState) {
        holder.notifyPropertyChanged(171)
    }
}
