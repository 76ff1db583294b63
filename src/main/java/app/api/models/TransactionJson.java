/*
 * An immutable record of one transaction with five optional, nullable fields: description, date,
 * cinema, an Integer value and type. The constructor stores each argument only if its bit in the
 * decoded-element mask is set, and null otherwise. equals, hashCode and toString cover all five
 * fields in declaration order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TransactionJson {
    public final String description;
    public final String date;
    public final String cinema;
    public final Integer value;
    public final String type;
    public static final TransactionJsonCompanion Companion = new TransactionJsonCompanion();

    /**
     * Bit values: description 1, date 2, cinema 4, value 8, type 16. For example, seen = 9 keeps
     * description and value and nulls the other three fields.
     */
    public TransactionJson(int seen, String description, String date, String cinema, Integer value, String type) {
        if ((seen & 1) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 2) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seen & 4) == 0) {
            this.cinema = null;
        } else {
            this.cinema = cinema;
        }
        if ((seen & 8) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seen & 16) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransactionJson)) return false;
        TransactionJson that = (TransactionJson) other;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.date, that.date)) return false;
        if (!Intrinsics.areEqual(this.cinema, that.cinema)) return false;
        // value is a boxed Integer, so the comparison uses Integer.equals, and two nulls match.
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // The hash uses multiplier 31 over the five fields, with 0 for each null, and int overflow
        // wraps. An instance with every field null hashes to 0.
        int result = (this.description == null ? 0 : this.description.hashCode()) * 31;
        result = (result + (this.date == null ? 0 : this.date.hashCode())) * 31;
        result = (result + (this.cinema == null ? 0 : this.cinema.hashCode())) * 31;
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        result = result + (this.type == null ? 0 : this.type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return new StringBuilder("TransactionJson(description=").append(this.description)
                .append(", date=").append(this.date).append(", cinema=").append(this.cinema).append(", value=")
                .append(this.value).append(", type=").append(this.type).append(")").toString();
    }
}
