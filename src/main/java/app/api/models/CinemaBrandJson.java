/*
 * Models one cinema brand decoded from JSON. The constructor takes a presence mask from the
 * generated serializer plus one argument per element, keeps the value of each element whose bit is
 * set, and falls back to a fixed default otherwise. Only id is mandatory; every other field gets a
 * default when its bit is clear. equals, hashCode and toString then work over all nine fields in
 * element order, which is also the order of the constructor arguments after i.
 */
package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

@Serializable
public final class CinemaBrandJson {
    public static final CinemaBrandJsonCompanion Companion = new CinemaBrandJsonCompanion();
    /**
     * Indexed by element position; only position 5, systemTypeList, holds a serializer (one for a
     * list of strings), and the other positions are null.
     */
    public static final KSerializer[] childSerializers;
    public final CinemaCoordinatesJson coordinates;
    public final String id;
    public final boolean isMaintenance;
    public final LocaleName name;
    public final String region;
    public final List systemTypeList;
    public final String websiteUrl;
    public final String logoUrl;
    public final String address;

    static {
        KSerializer kSerializer = null;
        childSerializers = new KSerializer[]{null, null, null, kSerializer, kSerializer, new ArrayListSerializer(StringSerializer.INSTANCE), kSerializer, kSerializer, kSerializer};
    }

    /**
     * Bits of i follow the argument order: 1 id, 2 name, 4 logoUrl, 8 coordinates, 16 address, 32
     * systemTypeList, 64 region, 128 isMaintenance, 256 websiteUrl. For example, i = 33 keeps id
     * and systemTypeList and gives the other seven their defaults.
     */
    public CinemaBrandJson(int i, String str, LocaleName localeName, String str2, CinemaCoordinatesJson coordinates, String str3, List list, String str4, boolean z, String str5) {
        // id is required
        if (1 != (i & 1)) {
            // Reports that bit 1 is missing from i and names the missing element through the
            // serializer's descriptor; construction stops here.
            PluginExceptionsKt.throwMissingFieldException(i, 1, CinemaBrandJsonSerializer.descriptor);
            throw null;
        }
        this.id = str;
        if ((i & 2) == 0) {
            // An absent name becomes a fresh LocaleName instead of null, which lets hashCode call
            // name.hashCode() directly.
            this.name = new LocaleName();
        } else {
            this.name = localeName;
        }
        if ((i & 4) == 0) {
            this.logoUrl = "";
        } else {
            this.logoUrl = str2;
        }
        if ((i & 8) == 0) {
            this.coordinates = null;
        } else {
            this.coordinates = coordinates;
        }
        if ((i & 16) == 0) {
            this.address = "";
        } else {
            this.address = str3;
        }
        if ((i & 32) == 0) {
            // An absent list defaults to the shared empty list, not null.
            this.systemTypeList = EmptyList.INSTANCE;
        } else {
            this.systemTypeList = list;
        }
        if ((i & 64) == 0) {
            this.region = "";
        } else {
            this.region = str4;
        }
        if ((i & 128) == 0) {
            this.isMaintenance = false;
        } else {
            this.isMaintenance = z;
        }
        if ((i & 256) == 0) {
            // Like coordinates, websiteUrl stays null when absent; these are the only two fields
            // without a non-null default, and hashCode maps each of them to 0 when null.
            this.websiteUrl = null;
        } else {
            this.websiteUrl = str5;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CinemaBrandJson)) {
            return false;
        }
        CinemaBrandJson cinemaBrandJson = (CinemaBrandJson) other;
        if (!Intrinsics.areEqual(this.id, cinemaBrandJson.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, cinemaBrandJson.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, cinemaBrandJson.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinates, cinemaBrandJson.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, cinemaBrandJson.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemTypeList, cinemaBrandJson.systemTypeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, cinemaBrandJson.region)) {
            return false;
        }
        // isMaintenance is a primitive, so it is compared with != instead of areEqual.
        if (this.isMaintenance != cinemaBrandJson.isMaintenance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteUrl, cinemaBrandJson.websiteUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold seeded with id and name: each step multiplies the running
        // value by 31 and adds the next field's hash, in the same field order that equals uses.
        int hashCode = (this.name.hashCode() + (this.id.hashCode() * 31)) * 31;
        int i = (hashCode + this.logoUrl.hashCode()) * 31;
        CinemaCoordinatesJson coordinates = this.coordinates;
        int f = (((i + (coordinates == null ? 0 : coordinates.hashCode())) * 31 + this.address.hashCode()) * 31 + this.systemTypeList.hashCode()) * 31;
        return ((f + this.region.hashCode()) * 31 + Boolean.hashCode(this.isMaintenance)) * 31 + (this.websiteUrl != null ? this.websiteUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CinemaBrandJson(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", logoUrl=");
        stringBuilder.append(this.logoUrl);
        stringBuilder.append(", coordinates=");
        stringBuilder.append(this.coordinates);
        stringBuilder.append(", address=");
        stringBuilder.append(this.address);
        stringBuilder.append(", systemTypeList=");
        stringBuilder.append(this.systemTypeList);
        stringBuilder.append(", region=");
        stringBuilder.append(this.region);
        stringBuilder.append(", isMaintenance=");
        stringBuilder.append(this.isMaintenance);
        stringBuilder.append(", websiteUrl=");
        stringBuilder.append(this.websiteUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
