/*
 * Holds a guest account's id, username and password as a serializable value with field-by-field
 * equality. The three-argument constructor rejects nulls. The mask constructor takes each field
 * from its argument only when that field's bit is set and otherwise stores an empty string.
 */
package app.model;



import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GuestUserCredModel {
    public static final GuestUserCredCompanion Companion = new GuestUserCredCompanion();
    public final String id;
    public final String password;
    public final String username;

    public GuestUserCredModel(String id, String username, String password) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.id = id;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestUserCredModel)) {
            return false;
        }
        GuestUserCredModel guestUserCredModel = (GuestUserCredModel) obj;
        if (!Intrinsics.areEqual(this.id, guestUserCredModel.id) || !Intrinsics.areEqual(this.username, guestUserCredModel.username) || !Intrinsics.areEqual(this.password, guestUserCredModel.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to (id.hashCode() * 31 + username.hashCode()) * 31 + password.hashCode(),
        // using the same three fields as equals. The + 0 leaves the first term unchanged.
        return this.password.hashCode() + ((this.id.hashCode() + 0) * 31 + this.username.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuestUserCredModel(id=");
        sb.append(this.id);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        // The password appears verbatim in the returned text, alongside id and username.
        return sb.append(this.password).append(")").toString();
    }

    // Fields whose bit is missing from the mask fall back to an empty string.
    public GuestUserCredModel(int mask, String id, String username, String password) {
        String empty = "";
        // Bits 1, 2 and 4 map to id, username and password. For mask 3, id and username come from
        // the arguments and password becomes the empty string. A set bit with a null argument
        // stores null, since this constructor does no null check.
        if ((mask & 1) == 0) {
            this.id = empty;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.username = empty;
        } else {
            this.username = username;
        }
        if ((mask & 4) == 0) {
            this.password = empty;
        } else {
            this.password = password;
        }
    }
}
