/*
 * Holds a cinema record built from decoded values. A presence mask decides which optional fields
 * keep the decoded value and which fall back to null or false. equals compares all six fields,
 * hashCode folds all six into one number, and toString prints all six.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import binding.ImageBindingAdapters;

@Serializable
public final class CinemaInfoJson {
	public final String id;
	public final String name;
	public final String logoUrl;
	public final CinemaCoordinatesJson coordinates;
	public final boolean isMaintenance;
	public final String websiteUrl;
	
	public CinemaInfoJson(int seen, String id, String name, String logoUrl, CinemaCoordinatesJson coordinates, boolean isMaintenance, String websiteUrl) {
		// Mask 9 is bit values 1 and 8, so id and coordinates must both have been present. For
		// example, seen = 3 gives 3 & 9 = 1, which is not 9, so the constructor throws.
		if (9 != (seen & 9)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 9, CinemaInfoJsonGeneratedSerializer.descriptor);
			// This line is never reached because the helper call throws. It tells the compiler
			// that the branch ends, so the final fields need no assignment on this path.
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
		this.coordinates = coordinates;
		if ((seen & 16) == 0) {
			this.isMaintenance = false;
		} else {
			this.isMaintenance = isMaintenance;
		}
		if ((seen & 32) == 0) {
			this.websiteUrl = null;
		} else {
			this.websiteUrl = websiteUrl;
		}
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CinemaInfoJson)) return false;
		CinemaInfoJson that = (CinemaInfoJson) other;
		return Intrinsics.areEqual(id, that.id) &&
				Intrinsics.areEqual(name, that.name) &&
				Intrinsics.areEqual(logoUrl, that.logoUrl) &&
				Intrinsics.areEqual(coordinates, that.coordinates) &&
				isMaintenance == that.isMaintenance &&
				Intrinsics.areEqual(websiteUrl, that.websiteUrl);
	}
	
	@Override
	public int hashCode() {
		// Chains the hashes of id, name, logoUrl and coordinates with the factor 31. It passes
		// that result with isMaintenance and 31 to ImageBindingAdapters.hashWithBoolean, then adds
		// the websiteUrl hash.
		return ImageBindingAdapters.hashWithBoolean(isMaintenance, ((((id == null ? 0 : id.hashCode()) * 31 + (name == null ? 0 : name.hashCode())) * 31 + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31 + coordinates.hashCode()) * 31, 31) + (websiteUrl == null ? 0 : websiteUrl.hashCode());
	}
	
	@Override
	public String toString() {
		return "CinemaInfoJson(id=" + id + ", name=" + name + ", logoUrl=" + logoUrl + ", coordinates=" + coordinates + ", isMaintenance=" + isMaintenance + ", websiteUrl=" + websiteUrl + ")";
	}
	
	public static final CinemaInfoJsonCompanion Companion = new CinemaInfoJsonCompanion();
}
