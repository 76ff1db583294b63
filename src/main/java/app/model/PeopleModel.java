/*
 * Immutable value for one person entry, made of a name, role name, position and photo URL, any of
 * which may be null. equals compares all four fields with the null-tolerant Intrinsics.areEqual,
 * and hashCode and toString cover the same fields.
 */
package app.model;


import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PeopleModel {
    public final String name;
    public final String photoUrl;
    public final String position;
    public final String roleName;

    /**
     * The argument order differs from the field declarations: roleName comes second and photoUrl
     * last.
     */
    public PeopleModel(String name, String roleName, String position, String photoUrl) {
        this.name = name;
        this.roleName = roleName;
        this.position = position;
        this.photoUrl = photoUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleModel)) {
            return false;
        }
        PeopleModel peopleModel = (PeopleModel) obj;
        if (!Intrinsics.areEqual(this.name, peopleModel.name) || !Intrinsics.areEqual(this.roleName, peopleModel.roleName) || !Intrinsics.areEqual(this.position, peopleModel.position) || !Intrinsics.areEqual(this.photoUrl, peopleModel.photoUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields hash to 0, so hashCode tolerates nulls just as equals does.
     */
    @Override
    public final int hashCode() {
        // Expands to ((h(name) * 31 + h(roleName)) * 31 + h(position)) * 31 + h(photoUrl). With
        // all four fields null the result is 0.
        return Objects.hashCode(this.photoUrl) + ((Objects.hashCode(this.name) * 31 + Objects.hashCode(this.roleName)) * 31 + Objects.hashCode(this.position)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeopleModel(name=");
        sb.append(this.name);
        sb.append(", roleName=");
        sb.append(this.roleName);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", photoUrl=");
        return sb.append(this.photoUrl).append(")").toString();
    }
}
