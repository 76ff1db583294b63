/*
 * Holds one seat's id, price, area code, seat name and name; the constructor rejects null for
 * every String argument.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;


public final class SeatInfo {
    public final String id;
    public final double price;
    public final String areaCode;
    public final String seatName;
    public final String name;

    /**
     * price is a primitive and is the only argument not passed to Intrinsics.checkNotNullParameter.
     */
    public SeatInfo(String id, double price, String areaCode, String seatName, String name) {
        // Each check throws before any field is assigned, so a half-built SeatInfo never exists.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(seatName, "seatName");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.price = price;
        this.areaCode = areaCode;
        this.seatName = seatName;
        this.name = name;
    }
}
