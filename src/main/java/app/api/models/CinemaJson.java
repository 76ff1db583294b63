/*
 * Holds a required cinema id and name. The constructor throws a missing-field exception unless the
 * mask has both bit values 1 and 2 set; otherwise it copies both values.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CinemaJson {
	public final String id;
	public final String name;
	
	public CinemaJson(int seen, String id, String name) {
		if (3 != (seen & 3)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 3, CinemaJsonSerializer.descriptor);
			throw null;
		}
		this.id = id;
		this.name = name;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CinemaJson)) return false;
		CinemaJson that = (CinemaJson) other;
		return Intrinsics.areEqual(id, that.id) &&
				Intrinsics.areEqual(name, that.name);
	}
	
	@Override
	public int hashCode() {
		// Combines the id and name hashes in the same order that equals compares them.
		return id.hashCode() * 31 + name.hashCode();
	}
	
	@Override
	public String toString() {
		return "CinemaJson(id=" + id + ", name=" + name + ")";
	}
	
	public static final CouponCinemaJsonCompanion Companion = new CouponCinemaJsonCompanion();
}
