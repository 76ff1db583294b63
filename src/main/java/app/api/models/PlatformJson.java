/*
 * Holds optional Android platform info. The field is null unless bit value 1 is set in the mask,
 * and equals, hashCode and toString all rely on that single field.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class PlatformJson {
	public final PlatformInfoJson android;
	
	public PlatformJson(int seen, PlatformInfoJson android) {
		if ((seen & 1) == 0) {
			this.android = null;
		} else {
			this.android = android;
		}
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PlatformJson)) return false;
		PlatformJson that = (PlatformJson) other;
		return Intrinsics.areEqual(android, that.android);
	}
	
	@Override
	public int hashCode() {
		// A null android hashes to 0, matching equals, which treats two nulls as equal.
		return android == null ? 0 : android.hashCode();
	}
	
	@Override
	public String toString() {
		return "PlatformJson(android=" + android + ")";
	}
	
	public static final PlatformJsonCompanion Companion = new PlatformJsonCompanion();
}
