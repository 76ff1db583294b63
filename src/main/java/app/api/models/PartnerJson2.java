/*
 * Holds an optional partner name and logo URL, with the presence bitmask deciding each field so
 * that any absent element is null. toString labels the output PartnerJson, and equals and hashCode
 * cover both fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PartnerJson2 {
    public final String name;
    public final String logoUrl;
    public static final PromotionPartnerCompanion Companion;

    // bit n of index is set when element n was present in the input
    public PartnerJson2(int index, String name, String logoUrl) {
        // Testing only the bit means a present element that decoded to null and an absent one both
        // give null. For index 2, name is null and logoUrl is kept.
        if((index & 1) == 0){
            this.name = null;
        }
        else {
            this.name = name;
        }
        if((index & 2) == 0){
            this.logoUrl = null;
        }
        else {
            this.logoUrl = logoUrl;
        }
    }

    /**
     * Both fields compare through Intrinsics.areEqual, so two instances with all fields null are
     * equal.
     */
    public final boolean equals(Object object) {
        if(this==object){
            return true;
        }
        if(!(object instanceof PartnerJson2)){
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((PartnerJson2)object).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.logoUrl, ((PartnerJson2)object).logoUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int nameHash = 0;
        if(this.name == null){
            nameHash = 0;
        }
        else{
            nameHash = this.name.hashCode();
        }
        // For a null name the result is just the logoUrl hash, or 0 when both are null.
        int result = nameHash * 31;
        if(this.logoUrl != null){
            result += this.logoUrl.hashCode();
        }
        return result;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PartnerJson(name=");
        builder.append(this.name);
        builder.append(", logoUrl=");
        return builder.append(this.logoUrl).append(")").toString();
    }


    static {
        Companion = new PromotionPartnerCompanion();
    }
}
