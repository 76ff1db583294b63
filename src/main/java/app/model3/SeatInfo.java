package app.model3;

import app.ui.text.k_2;

public final class SeatInfo {
    public final String id;
    public final double price;
    public final String areaCode;
    public final String seatName;
    public final String name;

    /**
     * price is a primitive and is the only argument not passed to k_2.k.
     */
    public SeatInfo(String id, double price, String areaCode, String seatName, String name) {
        k_2.k(id, "id");
        k_2.k(areaCode, "areaCode");
        k_2.k(seatName, "seatName");
        k_2.k(name, "name");
        this.id = id;
        this.price = price;
        this.areaCode = areaCode;
        this.seatName = seatName;
        this.name = name;
    }
}
