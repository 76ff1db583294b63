/*
 * Holds one contact entry: an int id, a type string and a list of phone strings, all fixed at
 * construction. equals, hashCode and toString each use all three fields.
 */
package app.model2;

import java.util.List;
import java.util.Objects;

public final class ContactUsEntity {

    public final int id;

    public final String type;

    public final List<String> phoneList;

    /**
     * The constructor takes type before id, which is not the order the fields are declared in, so
     * callers must pass the arguments in this order.
     */
    public ContactUsEntity(String type, int id, List<String> phoneList) {
        this.id = id;
        this.type = type;
        this.phoneList = phoneList;
    }

    /**
     * phoneList is compared with Objects.equals, which for lists means the same elements in the
     * same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ContactUsEntity)) {
                return false;
            } else {
                ContactUsEntity entity = (ContactUsEntity)other;
                if (this.id != entity.id) {
                    return false;
                } else if (!Objects.equals(this.type, entity.type)) {
                    return false;
                } else {
                    return Objects.equals(this.phoneList, entity.phoneList);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is (id*31 + type hash)*31 + list hash, so id 1 contributes 961.
        int result = Integer.hashCode(this.id);
        return (result * 31 + this.type.hashCode()) * 31 + this.phoneList.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactUsEntity(id=" + this.id + ", type=" + this.type + ", phoneList=" + this.phoneList + ")";
    }
}
