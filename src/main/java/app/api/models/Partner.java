/*
 * Holds a partner name and optional logo URL built from a presence bitmask, where name is required
 * and logoUrl falls back to null. A missing name is reported against
 * LookupDiscountPartnerSerializer.descriptor.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Partner {
    public final String name;
    public final String logoUrl;
    public static final PartnerCompanion Companion;

    // bit n of index is set when element n was present in the input
    public Partner(int index, String name, String logoUrl) {
        // Bit 0 must be set. For example, index 2 (logo only) goes to throwMissingFieldException
        // with mask 1 and no field is assigned.
        if ((index & 1) != 0) {
            this.name = name;
            if((index & 2) == 0) {
                this.logoUrl = null;
            }
            else{
                this.logoUrl = logoUrl;
            }
        }
        else {
            PluginExceptionsKt.throwMissingFieldException(index, 1, LookupDiscountPartnerSerializer.descriptor);
            // Ends the branch for the compiler once the preceding call has thrown, so the final
            // fields need no value here.
            throw null;
        }
    }

    public final boolean equals(Object object) {
        if(this==object){
            return true;
        }
        if(!(object instanceof Partner)){
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Partner)object).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.logoUrl, ((Partner)object).logoUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-based over name then logoUrl, with a null logoUrl adding 0.
        int result = (this.name.hashCode()) * 31;
        if (this.logoUrl == null) {
            return result + 0;
        }
        return result + this.logoUrl.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Partner(name=");
        builder.append(this.name);
        builder.append(", logoUrl=");
        return builder.append(this.logoUrl).append(")").toString();
    }


    static {
        Companion = new PartnerCompanion();
    }
}
