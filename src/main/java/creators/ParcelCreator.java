/*
 * Rebuilds model objects from a Parcel and allocates arrays of them, with both methods switching
 * on the classId fixed at construction. createFromParcel and newArray accept the same eight ids,
 * and any other id makes either method throw IllegalArgumentException. Reads are positional, so
 * changing the argument order here without changing the matching writer shifts every later field.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;
import com.dalnovex.majorcineplex.data.api.models.MPassJson$NextPaymentJson;
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption;
import com.dalnovex.majorcineplex.domain.models.Address;
import com.dalnovex.majorcineplex.domain.models.AddressModel;
import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel;
import com.dalnovex.majorcineplex.domain.models.CardModel;
import com.dalnovex.majorcineplex.domain.models.CinemaOrderModel;
import com.dalnovex.majorcineplex.domain.models.Communication;

/**
 * One Parcelable.Creator for several data models; classId picks the type. Each case reads the
 * fields in the order that type's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chosen once per creator, and each id maps to exactly one model class in both switches below.
     */
    public final int classId;

    public ParcelCreator(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.classId) {
            case 21:
                // The last field is a nullable Double stored as an int flag followed by a double
                // only when a value is present. Flag 0 gives null and no double is read; any other
                // flag reads the double, so flag 1 followed by 12.5 yields Double 12.5.
                return new MPassJson$NextPaymentJson(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 22:
                return new ActiveKioskRedemption(parcel.readString(), parcel.readString());
            case 23:
                return new Address(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 24:
                return new AddressModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 25:
                // The double sits between the first and second strings, so it must be read second,
                // not last.
                return new AppliedPromotionModel(parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
            case 26:
                return new CardModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                return new CinemaOrderModel(parcel.readString(), parcel.readString());
            case 29:
                return new Communication(parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("No parcel type " + this.classId);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the concrete model type with all size slots null, the same class
        // that createFromParcel builds for this id.
        switch (this.classId) {
            case 21:
                return new MPassJson$NextPaymentJson[size];
            case 22:
                return new ActiveKioskRedemption[size];
            case 23:
                return new Address[size];
            case 24:
                return new AddressModel[size];
            case 25:
                return new AppliedPromotionModel[size];
            case 26:
                return new CardModel[size];
            case 28:
                return new CinemaOrderModel[size];
            case 29:
                return new Communication[size];
            default:
                throw new IllegalArgumentException("No parcel type " + this.classId);
        }
    }
}
