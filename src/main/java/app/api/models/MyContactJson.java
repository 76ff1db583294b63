/*
 * Holds a contact record of optional address, communication and profile parts, filled by a
 * constructor that takes a presence bitmask from deserialization. toContactModel turns it into a
 * domain ContactModel, replacing each missing string with an empty string and keeping a missing
 * part as null. equals, hashCode and toString all cover the three fields.
 */
package app.api.models;

import com.dalnovex.majorcineplex.domain.models.AddressModel;
import com.dalnovex.majorcineplex.domain.models.ContactModel;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class MyContactJson {
    /**
     * Single companion instance, shared by all MyContactJson values.
     */
    public static final MyContactJsonCompanion Companion = new MyContactJsonCompanion();
    @Nullable
    public final AddressJson2 address;
    @Nullable
    public final Communication2 communication;
    @Nullable
    public final Profile profile;

    /**
     * Bit 0x1 marks address, 0x2 communication and 0x4 profile as present; a clear bit stores null
     * whatever argument is passed, so a mask of 0x5 keeps address and profile but drops
     * communication.
     */
    public MyContactJson(int seen, AddressJson2 address, Communication2 communication, Profile profile) {
        if ((seen & 0x1) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }

        if ((seen & 0x2) == 0) {
            this.communication = null;
        } else {
            this.communication = communication;
        }

        if ((seen & 0x4) == 0) {
            this.profile = null;
        } else {
            this.profile = profile;
        }

    }

    @NotNull
    public final ContactModel toContactModel() {
        // Stays null when there is no address, so the ContactModel receives a null address rather
        // than an empty one.
        AddressModel address = null;
        ContactModel.Communication communication;
        if (this.address != null) {
            // Each address string that is null becomes "", so AddressModel receives only non-null
            // strings.
            String address1 = this.address.address1;
            if (address1 == null) {
                address1 = "";
            }

            String province = this.address.province;
            if (province == null) {
                province = "";
            }

            String district = this.address.district;
            if (district == null) {
                district = "";
            }

            String subDistrict = this.address.subDistrict;
            if (subDistrict == null) {
                subDistrict = "";
            }

            String postalCode = this.address.postalCode;
            if (postalCode == null) {
                postalCode = "";
            }

            address = new AddressModel(address1, province, district, subDistrict, postalCode);
        }

        // Communication follows the same rule: a missing block gives null, and null email or phone
        // becomes "".
        if (this.communication != null) {
            String email = this.communication.email;
            if (email == null) {
                email = "";
            }

            String phone = this.communication.phone;
            if (phone == null) {
                phone = "";
            }

            communication = new ContactModel.Communication(email, phone);
        } else {
            communication = null;
        }

        // The profile field is not passed to ContactModel.
        return new ContactModel(address, communication);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MyContactJson)) {
            return false;
        } else {
            MyContactJson that = (MyContactJson) other;
            // Objects.equals treats two nulls as equal, so two contacts with all parts missing
            // compare equal.
            if (!Objects.equals(this.address, that.address)) {
                return false;
            } else if (!Objects.equals(this.communication, that.communication)) {
                return false;
            } else {
                return Objects.equals(this.profile, that.profile);
            }
        }
    }

    @Override
    public final int hashCode() {
        AddressJson2 address = this.address;
        // Uses the 31-multiplier scheme with 0 for null; with all three fields null the result is
        // (0 * 31 + 0) * 31 + 0 = 0.
        int result = (address == null ? 0 : address.hashCode()) * 31;
        Communication2 communication = this.communication;
        result = (result + (communication == null ? 0 : communication.hashCode())) * 31;
        Profile profile = this.profile;
        return result + (profile == null ? 0 : profile.hashCode());
    }

    @NotNull
    @Override
    public final String toString() {
        return "MyContactJson(" + "address=" + this.address + ", communication=" + this.communication + ", profile=" + this.profile + ')';
    }
}
