/*
 * serializer() always returns the single shared MgenStatusSerializer.INSTANCE for
 * Screen.MgenStatus.
 */
package com.dalnovex.majorcineplex.presentation.navigation;

import serialization.KSerializer;

public final class MgenStatusSerializerCompanion {
    public final KSerializer serializer() {
        return MgenStatusSerializer.INSTANCE;
    }
}
