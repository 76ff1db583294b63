package events;

import kotlin.jvm.internal.Intrinsics;


public final class ExchangeTokenAction extends Action {

    public final String key;
    public final String token;

    public ExchangeTokenAction(String key, String token) {
        // Only token goes through Intrinsics.checkNotNullParameter. The key is stored as given.
        Intrinsics.checkNotNullParameter(token, "token");
        this.key = key;
        this.token = token;
    }
}
