/*
 * Holds one ticket type as read by kotlinx.serialization, with eight fields that are all nullable
 * and all optional. toTicketTypeOrderModel() turns it into the domain TicketTypeOrderModel,
 * replacing missing values with defaults and scaling the price. equals, hashCode and toString
 * cover all eight fields.
 */
package app.api.models;

import com.dalnovex.majorcineplex.domain.models.TicketTypeOrderModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class TicketTypeJson {
    /**
     * Single static companion instance, created when the class loads.
     */
    public static final TicketTypeJsonSerializerProvider Companion = new TicketTypeJsonSerializerProvider();
    public final String areaCode;
    public final String category;
    public final String code;
    public final String name;
    public final Double price;
    public final String seatName;
    public final Integer seatQuantity;
    public final String seatType;

    /**
     * Mask bits follow parameter order, not field declaration order: 1 is code, 2 areaCode, 4
     * name, 8 price, 16 seatType, 32 seatName, 64 seatQuantity and 128 category. No field is
     * required. A field whose bit is clear becomes null whatever argument was passed, so i = 9
     * keeps only code and price.
     */
    public TicketTypeJson(int i, String code, String areaCode, String name, Double price, String seatType, String seatName, Integer seatQuantity, String category) {
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((i & 2) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 8) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((i & 16) == 0) {
            this.seatType = null;
        } else {
            this.seatType = seatType;
        }
        if ((i & 32) == 0) {
            this.seatName = null;
        } else {
            this.seatName = seatName;
        }
        if ((i & 64) == 0) {
            this.seatQuantity = null;
        } else {
            this.seatQuantity = seatQuantity;
        }
        if ((i & 128) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
    }

    /**
     * Builds the domain model from seven of the eight fields; category is not carried over. Each
     * null string becomes "", so the model always receives non-null strings.
     */
    public final TicketTypeOrderModel toTicketTypeOrderModel() {
        String str = this.code;
        if (str == null) {
            str = "";
        }
        String str2 = this.areaCode;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = this.name;
        if (str3 == null) {
            str3 = "";
        }
        Double d = this.price;
        // price is divided by 100, so 15050.0 becomes 150.5; a null price becomes 0.0.
        double doubleValue = (d != null ? d.doubleValue() : 0.0d) / 100;
        String str4 = this.seatType;
        if (str4 == null) {
            str4 = "";
        }
        String str5 = this.seatName;
        if (str5 == null) {
            str5 = "";
        }
        Integer num = this.seatQuantity;
        // Arguments are passed in the order code, areaCode, name, price, seatType, seatName,
        // quantity. A null seatQuantity defaults to 1 rather than 0.
        return new TicketTypeOrderModel(str, str2, str3, doubleValue, str4, str5, num != null ? num.intValue() : 1);
    }

    /**
     * Compares all eight fields null-safely through Intrinsics.areEqual. The class is final, so
     * only another TicketTypeJson can be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketTypeJson)) {
            return false;
        }
        TicketTypeJson other = (TicketTypeJson) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaCode, other.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatType, other.seatType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatName, other.seatName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatQuantity, other.seatQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight fields in parameter order with multiplier 31, counting null as 0, which
     * keeps it consistent with equals.
     */
    public int hashCode() {
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.areaCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.price;
        int hashCode4 = (hashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        String str4 = this.seatType;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.seatName;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.seatQuantity;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        String str6 = this.category;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode7 + i;
    }

    /**
     * Lists the fields in parameter order, giving text like TicketTypeJson(code=A, areaCode=null,
     * ..., category=null), with null printed for absent fields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TicketTypeJson(code=");
        builder.append(this.code);
        builder.append(", areaCode=");
        builder.append(this.areaCode);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", seatType=");
        builder.append(this.seatType);
        builder.append(", seatName=");
        builder.append(this.seatName);
        builder.append(", seatQuantity=");
        builder.append(this.seatQuantity);
        builder.append(", category=");
        return builder.append(this.category).append(")").toString();
    }

}
