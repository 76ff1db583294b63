/*
 * Two actions that run later as no-argument functions. NavigatorEntryAction only forwards its
 * captured entry to its navigator. ApplySettingsAction holds both of the connection's locks while
 * it picks the settings to apply, stores them and measures how a() changed. It passes the settings
 * to connection.y, still under that object's lock, and only after releasing both locks adds the
 * change to each open stream's e.
 */
package app.core.lambdas

import java.io.IOException
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry

/** Hands [entry] back to [navigator]. */
internal class NavigatorEntryAction(
    private val navigator: w4.q_2,
    private val entry: NavBackStackEntry,
) : () -> Unit {
    override fun invoke() {
        navigator.e(entry)
    }
}

/**
 * Stores the received settings (merged with the previous ones unless [clearPrevious]),
 * acknowledges them and adds the resulting difference to every open stream.
 */
internal class ApplySettingsAction(
    private val reader: xv.n_2,
    private val clearPrevious: Boolean,
    private val settings: xv.i0,
) : () -> Unit {
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun invoke() {
        val newSettings = Ref.ObjectRef<xv.i0>()
        val connection = reader.b
        val delta: Long
        val streamsToNotify: Array<xv.d0_2>?
        synchronized(connection.y) {
            // connection.y is locked before connection itself, and the y lock stays held through
            // the call to y.a below.
            synchronized(connection) {
                val previousSettings = connection.t
                var applied = settings
                if (!clearPrevious) {
                    val merged = xv.i0()
                    merged.b(previousSettings)
                    merged.b(settings)
                    applied = merged
                }
                newSettings.element = applied
                // Worked in Long, so the difference cannot overflow Int. For example, if a() goes
                // from 65535 to 100000, delta is 34465; if it drops to 1000, delta is -64535.
                delta = applied.a().toLong() - previousSettings.a()
                // The streams are copied into an array while the lock is held, so the loop below
                // works on a fixed snapshot. With no change, or no streams, nothing is copied.
                streamsToNotify = if (delta != 0L && !connection.c.isEmpty()) {
                    connection.c.values.toTypedArray()
                } else {
                    null
                }
                connection.t = newSettings.element
                tv.c_2.c(connection.k, connection.d + " onSettings", mv.q_2(5, connection, newSettings))
            }
            try {
                connection.y.a(newSettings.element)
            } catch (e: IOException) {
                // An IOException from y.a is handed to connection.b rather than thrown out of
                // invoke.
                connection.b(e)
            }
        }
        // The streams are updated after both connection locks are released, each under its own
        // lock.
        if (streamsToNotify != null) {
            for (stream in streamsToNotify) {
                synchronized(stream) {
                    stream.e += delta
                    // Waiting threads are woken only when the value grew; a negative delta just
                    // lowers e.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
    }
}
