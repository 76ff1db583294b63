package app.booking

import androidx.recyclerview.widget.ListAdapter

/** A screen whose list BookingCallbacks' kind 0 fills: the emitted list goes to its [adapter]. */
interface BookingCallbacks2 {
    val adapter: ListAdapter<*, *>
}
