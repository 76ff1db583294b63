package app.model;


import kotlin.jvm.internal.Intrinsics;

/**
 * Person entry. The constructor stores all four fields without null checks.
 */
public final class PeopleModel {
    public final String name;
    public final String photoUrl;
    public final String position;
    public final String roleName;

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
     * name and photoUrl are dereferenced directly, so hashCode throws NullPointerException when
     * either is null. equals still tolerates nulls.
     */
    @Override
    public final int hashCode() {
        return this.photoUrl.hashCode() + ((this.name.hashCode() * 31 + this.roleName.hashCode()) * 31 + this.position.hashCode()) * 31;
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
