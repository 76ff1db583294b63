/*
 * Holds one transaction's description, date, cinema, amount and type, and derives an isFree flag
 * from the amount at construction. isFree is left out of equals, hashCode and toString, but it
 * follows from value, so equal objects still agree on it.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionModel {
    public final String description;
    public final boolean isFree;
    public final String date;
    public final String cinema;
    public final double value;
    public final String type;

    /**
     * value comes second in the argument list, before date and cinema, which differs from the
     * field order.
     */
    public TransactionModel(String description, double value, String date, String cinema, String type) {
        this.description = description;
        this.date = date;
        this.cinema = cinema;
        this.value = value;
        this.type = type;
        // Free means zero or less: 0.0 and -2.5 give true, while 0.01 and a NaN amount give false.
        this.isFree = value <= 0.0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransactionModel)) return false;
        TransactionModel other = (TransactionModel) obj;
        // Double.compare treats NaN as equal to NaN but 0.0 and -0.0 as different, so two free
        // transactions of 0.0 and -0.0 are not equal.
        return Intrinsics.areEqual(this.description, other.description) &&
                Intrinsics.areEqual(this.date, other.date) &&
                Intrinsics.areEqual(this.cinema, other.cinema) &&
                Double.compare(this.value, other.value) == 0 &&
                Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public int hashCode() {
        int result = description.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + cinema.hashCode();
        // Double.hashCode keeps hashing consistent with the Double.compare test in equals,
        // including for NaN and -0.0.
        result = 31 * result + Double.hashCode(value);
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("TransactionModel(description=").append(this.description)
                .append(", date=").append(this.date)
                .append(", cinema=").append(this.cinema)
                .append(", value=").append(this.value)
                .append(", type=").append(this.type)
                .append(")");
        return result.toString();
    }
}
