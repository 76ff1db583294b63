package events;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class TokenAction extends Action {

    public final String token;
    public final List items;

    public TokenAction(String token, ArrayList arrayList) {
        // Only token goes through Intrinsics.checkNotNullParameter. The items list is stored as given.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.items = arrayList;
    }
}
