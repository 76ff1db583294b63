/*
 * A shared lookup from brand id to BrandIndexModel. getBrandIndex returns the stored model's
 * index, or 0 when the id is unknown.
 */
package app.region;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrandIndexRegistry {
    /**
     * Nothing here fills this map, so getBrandIndex gives 0 until a caller adds entries.
     */
    public static final LinkedHashMap brandIndexes = new LinkedHashMap();

    public static int getBrandIndex(String brandId) {
        Intrinsics.checkNotNullParameter(brandId, "brandId");
        BrandIndexModel brandIndexModel = (BrandIndexModel) brandIndexes.get(brandId);
        // A stored index of 0 also gives 0, so the result cannot tell a missing brand from one at
        // index 0.
        return brandIndexModel != null ? brandIndexModel.index : 0;
    }
}
