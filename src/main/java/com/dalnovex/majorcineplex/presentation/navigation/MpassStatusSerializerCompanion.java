/*
 * serializer() always returns the single shared MpassStatusSerializer.INSTANCE for
 * Screen.MpassStatus.
 */
package com.dalnovex.majorcineplex.presentation.navigation;

import serialization.KSerializer;

public final class MpassStatusSerializerCompanion {
    public final KSerializer serializer() {
        return MpassStatusSerializer.INSTANCE;
    }
}
