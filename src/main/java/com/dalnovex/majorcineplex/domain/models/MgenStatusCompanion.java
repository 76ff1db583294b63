/*
 * Returns the serializer held by Mgen.Status's cached delegate, cast to KSerializer.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.KSerializer;


public final class MgenStatusCompanion {
   public final KSerializer serializer() {
      return (KSerializer) Mgen.Status.$cachedSerializer$delegate.getValue();
   }
}
