/*
 * Exposes Firebase Timestamp's nanoseconds as a shared KProperty1 object, delegating everything to
 * the Timestamp::nanoseconds reference.
 */
package firestore.timestamp

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

class TimestampNanosecondsProperty
    : KProperty1<Timestamp, Int> by Timestamp::nanoseconds
{

    companion object {
        @JvmField
        val NANOSECONDS = TimestampNanosecondsProperty()
    }
}
