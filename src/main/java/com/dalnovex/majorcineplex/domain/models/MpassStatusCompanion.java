/*
 * Returns the serializer held by Mpass.Status's cached delegate, cast to KSerializer.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.KSerializer;


public final class MpassStatusCompanion {
   public final KSerializer serializer() {
      return (KSerializer) Mpass.Status.$cachedSerializer$delegate.getValue();
   }
}
