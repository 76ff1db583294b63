/*
 * Holds a token, an unlinked-member flag and a memberships list as one value. No argument is
 * checked for null, yet hashCode dereferences token and memberShips, so both must be set before
 * the object is hashed.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.ui.text.ViewExtensionsKt;
import binding.ImageBindingAdapters;

public final class OtpVerifyModel {
    public final String token;
    public final boolean hasUnlinkedMember;
    public final List memberShips;

    /**
     * The list comes first here, though it is the last field. equals, hashCode and toString use
     * the order token, flag, list.
     */
    public OtpVerifyModel(List memberShips, String token, boolean hasUnlinkedMember) {
        this.token = token;
        this.hasUnlinkedMember = hasUnlinkedMember;
        this.memberShips = memberShips;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof OtpVerifyModel)) {
            return false;
        } else {
            OtpVerifyModel other = (OtpVerifyModel)obj;
            if(!ViewExtensionsKt.equalsNullable(this.token, other.token)) {
                return false;
            } else if(this.hasUnlinkedMember != other.hasUnlinkedMember) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.memberShips, other.memberShips)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int hash = this.token.hashCode() * 31;
        hash = ImageBindingAdapters.hashWithBoolean(this.hasUnlinkedMember, hash, 31);
        // The list's own hashCode is used, so two models whose lists hold equal elements in the
        // same order hash alike.
        return hash + this.memberShips.hashCode();
    }

    public String toString() {
        return "OtpVerifyModel(token=" + this.token + ", hasUnlinkedMember=" + this.hasUnlinkedMember + ", memberShips=" + this.memberShips + ")";
    }
}
