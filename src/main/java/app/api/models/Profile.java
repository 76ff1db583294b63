/*
 * Holds a profile's first name, last name and date of birth as nullable strings, each left null
 * when the serializer did not read it; equals, hashCode and toString cover all three in that
 * order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Profile {

    public final String firstName;
    public final String lastName;
    /**
     * The date of birth stays a raw string, and no format is checked here.
     */
    public final String dateOfBirth;

    // seen is the bit mask of the properties read by the serializer; missing ones stay null.
    public Profile(int seen, String firstName, String lastName, String dateOfBirth) {
        // Bits 0, 1 and 2 stand for firstName, lastName and dateOfBirth, and none of them is
        // required.
        if ((seen & 1) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((seen & 2) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
        if ((seen & 4) == 0) {
            this.dateOfBirth = null;
        } else {
            this.dateOfBirth = dateOfBirth;
        }
    }

    @Override
    public String toString() {
        return "Profile(firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ')';
    }

    @Override
    public int hashCode() {
        String str = this.firstName;
        // Null fields count as 0 in the 31-based chain; for example, with only dateOfBirth set the
        // result is (0*31+0)*31 plus its hash.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.lastName;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dateOfBirth;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    public static final BookingJsonCompanion Companion = new BookingJsonCompanion();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        // The comparison is null-safe, so two null names are equal.
        if (!Intrinsics.areEqual(this.firstName, profile.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, profile.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, profile.dateOfBirth)) {
            return false;
        }
        return true;
    }
}
