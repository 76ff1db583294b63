/*
 * Decodes stored JSON text into ticket models: cinema, movie, seat list, show info and tax. Each
 * parser reads the shared Json through getJson and decodes with the serializer from the target
 * type's companion, so one Json configuration governs all five.
 */
package app.json;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.koin.java.KoinJavaComponent;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import java.util.List;

import app.model.TicketTax;
import app.model.TicketMovie;
import app.model.TicketSeat;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

import kotlinx.serialization.json.Json;

/**
 * Parsers return null for null input, except parseSeats, which returns an empty list.
 * Malformed JSON is not caught here, so decoding exceptions reach the caller.
 */
public final class TicketJsonParser {
    /**
     * KoinJavaComponent.inject defers the lookup until the first getValue, so a missing Json
     * definition fails on the first parse, not at construction.
     */
    public final Lazy json = KoinJavaComponent.inject(Json.class);

    public final Json getJson() {
        return (Json) json.getValue();
    }

    public final TicketCinema parseCinema(String json) {
        if (json != null) {
            // The parameter named json hides the Lazy field, so the formatter is reached through
            // getJson.
            Json jsonFormat = getJson();
            app.model.TicketCinemaCompanion companion = TicketCinema.Companion;
            return (TicketCinema) jsonFormat.decodeFromString(companion.serializer(), json);
        }
        return null;
    }

    public final TicketMovie parseMovie(String json) {
        if (json != null) {
            Json jsonFormat = getJson();
            return (TicketMovie) jsonFormat.decodeFromString(TicketMovie.Companion.serializer(), json);
        }
        return null;
    }

    public final List parseSeats(String json) {
        if (json != null) {
            Json jsonFormat = getJson();
            // Wrapping the seat serializer in ListSerializer expects a JSON array; "[]" decodes to
            // an empty list.
            List result = (List) jsonFormat.decodeFromString(BuiltinSerializersKt.ListSerializer(TicketSeat.Companion.serializer()), json);
            if (result != null) {
                return result;
            }
        }
        // Null input falls through to a shared empty list, so callers can iterate the result
        // without a null check.
        return EmptyList.INSTANCE;
    }

    public final TicketShowInfo parseShowInfo(String json) {
        if (json != null) {
            Json jsonFormat = getJson();
            app.model.TicketShowInfoCompanion companion = TicketShowInfo.Companion;
            return (TicketShowInfo) jsonFormat.decodeFromString(companion.serializer(), json);
        }
        return null;
    }

    public final TicketTax parseTax(String json) {
        if (json != null) {
            Json jsonFormat = getJson();
            return (TicketTax) jsonFormat.decodeFromString(TicketTax.Companion.serializer(), json);
        }
        return null;
    }
}
