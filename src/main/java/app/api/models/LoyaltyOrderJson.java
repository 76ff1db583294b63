/*
 * Holds a loyalty order as decoded, with only id required, and maps it to the domain
 * LoyaltyOrderModel. toLoyaltyOrderModel replaces nulls with empty strings, zeros or an empty
 * list. It scales price and discount down by 100, and it converts the nested package and its
 * content list only when the package is present.
 */
package app.api.models;

import com.dalnovex.majorcineplex.domain.models.LoyaltyOrderModel;
import com.dalnovex.majorcineplex.domain.models.LoyaltyPackageModel;
import com.dalnovex.majorcineplex.domain.models.RequirementModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class LoyaltyOrderJson {
	public final String id;
	public final String name;
	public final String logoUrl;
	public final String imageUrl;
	public final Double discount;
	public final PackageModelJson loyaltyPackage;
	public final Integer points;
	
	public LoyaltyOrderJson(int seen, String id, String name, String logoUrl, String imageUrl, Double discount, PackageModelJson loyaltyPackage, Integer points) {
		// Mask value 1 is the id bit. Without it the missing-field error is raised against
		// LoyaltyOrderJsonGeneratedSerializer.descriptor. The other fields become null when their
		// bit is absent.
		if (1 != (seen & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 1, LoyaltyOrderJsonGeneratedSerializer.descriptor);
			throw null;
		}
		this.id = id;
		if ((seen & 2) == 0) {
			this.name = null;
		} else {
			this.name = name;
		}
		if ((seen & 4) == 0) {
			this.logoUrl = null;
		} else {
			this.logoUrl = logoUrl;
		}
		if ((seen & 8) == 0) {
			this.imageUrl = null;
		} else {
			this.imageUrl = imageUrl;
		}
		if ((seen & 16) == 0) {
			this.discount = null;
		} else {
			this.discount = discount;
		}
		if ((seen & 32) == 0) {
			this.loyaltyPackage = null;
		} else {
			this.loyaltyPackage = loyaltyPackage;
		}
		if ((seen & 64) == 0) {
			this.points = null;
		} else {
			this.points = points;
		}
	}
	
	public LoyaltyOrderModel toLoyaltyOrderModel() {
		LoyaltyPackageModel loyaltyPackageModel = null;
		String it = this.id;
		// A null id becomes "", and name is handled the same way on the next lines.
		String str = it == null ? "" : it;
		String it2 = this.name;
		String str2 = it2 == null ? "" : it2;
		if (loyaltyPackage != null) {
			String str3 = loyaltyPackage.id;
			String packageName = loyaltyPackage.name;
			String str5 = packageName == null ? "" : packageName;
			RequirementJson it3 = loyaltyPackage.requirementJson;
			// The requirement is converted only when present. Otherwise the package model receives
			// null.
			RequirementModel requirementModel = it3 != null ? it3.toModel() : null;
			String periodicity = loyaltyPackage.periodicity;
			String str6 = periodicity == null ? "" : periodicity;
			Double it4 = loyaltyPackage.price;
			// A stored price of 15000.0 becomes 150.0, and a null price gives 0.0.
			double price = (it4 != null ? it4.doubleValue() : 0.0) / 100;
			List details = loyaltyPackage.details;
			List list;
			if (details != null) {
				// The list is presized to the size of details, with 10 as the fallback when no
				// size is known. It holds one content model per ContentJson, in the original
				// order.
				ArrayList contentModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
				for (ContentJson content : (Iterable<ContentJson>) details) {
					contentModels.add(content.toContentModel());
				}
				list = contentModels;
			} else {
				list = EmptyList.INSTANCE;
			}
			String expiresOn = loyaltyPackage.expiresOn;
			String str4 = expiresOn == null ? "" : expiresOn;
			// The package id is passed on as it is and may be null, unlike the other strings,
			// which are defaulted to "".
			loyaltyPackageModel = new LoyaltyPackageModel(str3, str5, requirementModel, price, str6, list, str4);
		}
		String str8 = this.logoUrl;
		String it7 = str8 == null ? "" : str8;
		String str9 = this.imageUrl;
		String str10 = str9 == null ? "" : str9;
		Double d = this.discount;
		// Discount uses the same scaling: for example, 25.0 becomes 0.25, and null becomes 0.0.
		double doubleValue = (d != null ? d.doubleValue() : 0.0) / 100;
		Integer num = this.points;
		// A null points value becomes 0.
		return new LoyaltyOrderModel(str, str2, it7, str10, doubleValue, loyaltyPackageModel, num != null ? num.intValue() : 0);
	}
	
	public static final LoyaltyOrderJsonCompanion Companion = new LoyaltyOrderJsonCompanion();
}
