/*
 * Converts between stored and in-memory values: a Date to epoch milliseconds and back, and a list
 * of strings to and from JSON text using a Json instance injected by Koin.
 */
package app.json;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.koin.java.KoinJavaComponent;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class JsonConverter {

    public final Lazy json = KoinJavaComponent.inject(Json.class);

    public static long toEpochMillis(Date date) {
        Date date2 = date != null ? date : null;
        // Null becomes 0, so toDate later turns it into the epoch rather than back into null.
        return date2 != null ? date2.getTime() : 0L;
    }

    public static Date toDate(Long value) {
        long j;
        if (value != null) {
            j = value;
        } else {
            j = 0L;
        }
        return new Date(j);
    }

    public final String encodeList(List list) {
        if (list != null) {
            // Encodes each element as a JSON string, so a and b give ["a","b"]; a null list stays
            // null.
            return ((Json) json.getValue()).encodeToString((kotlinx.serialization.KSerializer) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), list);
        }
        return null;
    }

    public final List<String> decodeList(String value) {
        if (value != null) {
            List decoded = (List) ((Json) json.getValue()).decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), value);
            if (decoded != null) {
                return decoded;
            }
        }
        // Null input gives an empty list, so a null list passed through encodeList and then
        // decodeList comes back empty, not null.
        return EmptyList.INSTANCE;
    }
}
