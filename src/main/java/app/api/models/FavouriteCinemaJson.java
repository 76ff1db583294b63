/*
 * Wraps one cinema id. The mask constructor keeps the decoded id only when bit value 1 is set and
 * uses null otherwise. The one-argument constructor stores the given id directly.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FavouriteCinemaJson {
	public final String id;
	
	public FavouriteCinemaJson(int seen, String id) {
		if ((seen & 1) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
	}
	
	public FavouriteCinemaJson(String id) {
		this.id = id;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof FavouriteCinemaJson)) return false;
		FavouriteCinemaJson that = (FavouriteCinemaJson) other;
		return Intrinsics.areEqual(id, that.id);
	}
	
	@Override
	public int hashCode() {
		// A null id hashes to 0, which keeps hashCode consistent with equals treating two null ids
		// as equal.
		return id == null ? 0 : id.hashCode();
	}
	
	@Override
	public String toString() {
		return "FavouriteCinemaJson(id=" + id + ")";
	}
	
	public static final FavouriteCinemaJsonCompanion Companion = new FavouriteCinemaJsonCompanion();
}
