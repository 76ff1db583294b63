/*
 * Exposes Timestamp's seconds as a shared KProperty1 object, delegating everything to the
 * Timestamp::seconds reference.
 */
package firestore.timestamp

import com.google.firebase.Timestamp
import kotlin.reflect.KProperty1

class TimestampSecondsProperty
    : KProperty1<Timestamp, Long> by Timestamp::seconds
{

    companion object {
        @JvmField
        val SECONDS = TimestampSecondsProperty()
    }
}
