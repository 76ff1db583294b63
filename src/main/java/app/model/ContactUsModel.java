/*
 * Pairs a contact type with a list of phone entries and compares, hashes and prints them by value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ContactUsModel {
    public final String type;
    public final List phoneList;

    public ContactUsModel(String type, ArrayList phoneList) {
        // type must be non-null. phoneList is stored as the same list object that was passed in,
        // so later changes to that ArrayList show through this model's equals and hashCode.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.phoneList = phoneList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ContactUsModel)) {
            return false;
        }

        ContactUsModel other = (ContactUsModel) obj;

        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }

        if (!Intrinsics.areEqual(phoneList, other.phoneList)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes hash(type) * 31 + hash(phoneList); the list hash depends on the list's elements
        // and their order.
        int result = type.hashCode();
        result = 31 * result + phoneList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactUsModel(type=").append(type);
        sb.append(", phoneList=").append(phoneList);
        sb.append(")");

        return sb.toString();
    }
}
