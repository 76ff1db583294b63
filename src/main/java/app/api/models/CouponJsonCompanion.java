/*
 * Hands out the single shared CouponJsonSerializer instance on every call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CouponJsonCompanion {
	public final KSerializer serializer() {
		return CouponJsonSerializer.INSTANCE;
	}
}
