/*
 * Every serializer() call returns the one shared MovieSerializer.INSTANCE, never a new object.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.KSerializer;


public final class PromotionModelCompanion {
    public final KSerializer serializer() {
        return MovieSerializer.INSTANCE;
    }
}
