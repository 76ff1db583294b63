/*
 * Holds an optional email and phone built from a presence bitmask, so any element missing from the
 * input is stored as null. equals, hashCode and toString all work over the same two fields, so
 * equal instances also hash alike.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Communication2{
    public final String email;
    public final String phone;
    public static final MyContactCommunicationCompanion Companion;

    // bit n of index is set when element n was present in the input
    public Communication2(int index, String email, String phone) {
        // Only the bit is tested. With bit 0 set, the email argument is kept as passed, so a
        // present element that decoded to null and an absent element both leave email null.
        if((index & 1) == 0) {
            this.email = null;
        }
        else {
            this.email = email;
        }
        if((index & 2) == 0) {
            this.phone = null;
        }
        else {
            this.phone = phone;
        }
    }

    public final boolean equals(Object object) {
        if(this==object){
            return true;
        }
        if(!(object instanceof Communication2)){
            return false;
        }
        if(!Intrinsics.areEqual(this.email, ((Communication2)object).email)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.phone, ((Communication2)object).phone)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int emailHash = 0;
        if(this.email == null){
            emailHash = 0;
        }
        else{
            emailHash = this.email.hashCode();
        }
        // Null counts as 0 in the 31-based combination. With email null and phone null the hash is
        // 0, and with only email null it is just the phone hash.
        int result = emailHash * 31;
        if(this.phone != null){
            result += this.phone.hashCode();
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Communication(email=");
        builder.append(this.email);
        builder.append(", phone=");
        return builder.append(this.phone).append(")").toString();
    }


    static {
        Companion = new MyContactCommunicationCompanion();
    }
}
