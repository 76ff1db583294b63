/*
 * Returns the one shared serializer instance used for TokenDto.
 */
package app.session2;

import kotlinx.serialization.KSerializer;

public final class TokenDtoCompanion {
    public final KSerializer serializer() {
        return TokenDtoSerializer.INSTANCE;
    }
}
