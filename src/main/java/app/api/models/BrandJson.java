package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.model.BrandModel;
import app.model.CinemaBrandModel;
import app.model.LocaleName;
import app.region.SystemTypeParser;
import com.norreren.kits.map.model.google.GLatLng;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@Serializable
public final class BrandJson {

    public final String id;
    public final String name;
    public final String logoUrl;
    public final List cinemas;

    // seen is the bit mask of the properties read by the serializer; id is required.
    public BrandJson(int seen, String id, String name, String logoUrl, List cinemas) {
        // Bit 0 is id. If it is unset, throwMissingFieldException is called with the required mask 1, and the
        // following throw null means construction never completes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BrandJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        // Bits 1, 2 and 3 stand for name, logoUrl and cinemas; for example, seen = 1 yields an
        // empty name, an empty logoUrl and an empty list.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.logoUrl = "";
        } else {
            this.logoUrl = logoUrl;
        }
        if ((seen & 8) == 0) {
            this.cinemas = EmptyList.INSTANCE;
        } else {
            this.cinemas = cinemas;
        }
    }

    @Override
    public String toString() {
        return "BrandJson(id=" + this.id + ", name=" + this.name + ", logoUrl=" + this.logoUrl + ", cinemas=" + this.cinemas + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with the factor 31 in declaration order, and int overflow wraps; for
        // example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int hash = this.id.hashCode() * 31;
        int result = this.name.hashCode();
        return (((hash + result) * 31 + this.logoUrl.hashCode()) * 31) + this.cinemas.hashCode();
    }

    /**
     * Positions follow the property indices. Only cinemas, at index 3, holds a serializer here: a
     * list serializer over CinemaBrandJsonSerializer.INSTANCE.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(CinemaBrandJsonSerializer.INSTANCE)};
    public static final BrandJsonCompanion Companion = new BrandJsonCompanion();

    public final BrandModel toDomain() {
        List cinemas = this.cinemas;
        // Sizes the result by the list's size when it is a Collection, and otherwise starts at 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(cinemas, 10);
        ArrayList cinemaModels = new ArrayList(capacity);
        Iterator iterator = cinemas.iterator();
        while (iterator.hasNext()) {
            CinemaBrandJson cinemaBrandJson = (CinemaBrandJson) iterator.next();
            String id = cinemaBrandJson.id;
            app.api.models.LocaleName localeName = cinemaBrandJson.name;
            // Only a default language of exactly "en" picks the English name. Any other language,
            // such as "th", gets the Thai one, while localizedName keeps both.
            String displayName = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en") ? localeName.en : localeName.th;
            LocaleName localizedName = new LocaleName(localeName.en, localeName.th);
            String logoUrl = cinemaBrandJson.logoUrl;
            CinemaCoordinatesJson cinemaCoordinatesJson = cinemaBrandJson.coordinates;
            // Falls back to a default position when the cinema has no coordinates.
            GLatLng location = new GLatLng(cinemaCoordinatesJson != null ? cinemaCoordinatesJson.latitude : 13.0390905d, cinemaCoordinatesJson != null ? cinemaCoordinatesJson.longitude : 101.490104d);
            String address = cinemaBrandJson.address;
            EnumSet systemTypes = SystemTypeParser.parseSystemTypes(cinemaBrandJson.systemTypeList);
            String region = cinemaBrandJson.region;
            // Every cinema model copies the id, name and logo of this brand.
            String brandId = this.id;
            String brandName = this.name;
            String brandLogoUrl = this.logoUrl;
            boolean isMaintenance = cinemaBrandJson.isMaintenance;
            String websiteUrl = cinemaBrandJson.websiteUrl;
            // A null website becomes an empty string, so CinemaBrandModel never receives null
            // there.
            if (websiteUrl == null) {
                websiteUrl = "";
            }
            cinemaModels.add(new CinemaBrandModel(id, displayName, localizedName, logoUrl, location, address, systemTypes, region, brandId, brandName, brandLogoUrl, isMaintenance, websiteUrl));
        }
        String name = this.name;
        String logo = this.logoUrl;
        String id2 = this.id;
        return new BrandModel(id2, name, logo, cinemaModels);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a BrandJson, including null, is unequal. The fields are then
        // compared null-safely, stopping at the first difference.
        if (!(other instanceof BrandJson)) {
            return false;
        }
        BrandJson other2 = (BrandJson) other;
        String id = this.id;
        String id2 = other2.id;
        if (!Intrinsics.areEqual(id, id2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, other2.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cinemas, other2.cinemas)) {
            return false;
        }
        return true;
    }
}
