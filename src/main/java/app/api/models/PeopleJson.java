/*
 * Holds a person's name with an optional role name, position and photo URL, filled from a presence
 * bitmask in which only name is required. Absent optional elements become null, and equals,
 * hashCode and toString cover all four fields in declaration order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PeopleJson {
    public final String name;
    public final String roleName;
    public final String position;
    public final String photoUrl;
    public static final PeopleJsonCompanion Companion;

    // bit n of index is set when element n was present in the input
    public PeopleJson(int index, String name, String roleName, String position, String photoUrl) {
        // Any index with bit 0 clear, such as 14, is reported through throwMissingFieldException with mask 1 against
        // PeopleJsonSerializer.descriptor.
        if((index & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(index, 1, PeopleJsonSerializer.descriptor);
            // throwMissingFieldException is not expected to return. throw null closes the branch,
            // so the code below runs only with bit 0 set.
            throw null;
        }
        // name is stored as passed, and bits 1, 2 and 3 pick roleName, position and photoUrl. For
        // index 9 (bits 0 and 3), name and photoUrl are kept while roleName and position are null.
        this.name = name;
        if((index & 2) == 0) {
            this.roleName = null;
        }
        else{
            this.roleName = roleName;
        }
        if((index & 4) == 0){
            this.position = null;
        }
        else{
            this.position = position;
        }
        if((index & 8) == 0){
            this.photoUrl = null;
        }
        else{
            this.photoUrl = photoUrl;
        }
    }

    /**
     * Every field goes through Intrinsics.areEqual, so nulls compare equal to nulls.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if(!(object instanceof PeopleJson)){
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((PeopleJson)object).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.roleName, ((PeopleJson)object).roleName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.position, ((PeopleJson)object).position)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.photoUrl, ((PeopleJson)object).photoUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each null field adds 0 to the 31-based chain, name included, so an instance with all
        // four fields null hashes to 0.
        int result;
        if(this.name == null){
            result = 0;
        }
        else{
            result = this.name.hashCode();
        }
        result *= 31;
        int fieldHash;
        if(this.roleName == null){
            fieldHash = 0;
        }
        else{
            fieldHash = this.roleName.hashCode();
        }
        result = (result + fieldHash) * 31;
        if(this.position == null){
            fieldHash = 0;
        }
        else{
            fieldHash = this.position.hashCode();
        }
        result = (result + fieldHash) * 31;
        if(this.photoUrl == null){
            fieldHash = 0;
        }
        else{
            fieldHash = this.photoUrl.hashCode();
        }
        return result + fieldHash;
    }

    /**
     * Prints all four fields in declaration order, with null shown as the text null.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PeopleJson(name=");
        builder.append(this.name);
        builder.append(", roleName=");
        builder.append(this.roleName);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", photoUrl=");
        return builder.append(this.photoUrl).append(")").toString();
    }


    static {
        Companion = new PeopleJsonCompanion();
    }
}
