/*
 * Hands out the single CinemaSerializer instance for Cinema serialization.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.KSerializer;


public final class CinemaCompanion {
   public final KSerializer serializer() {
      return CinemaSerializer.INSTANCE;
   }
}
