package events;

import java.util.ArrayList;
import java.util.List;

import app.ui.text.k_2;

public final class TokenAction extends Action {

    public final String token;
    public final List items;

    public TokenAction(String token, ArrayList arrayList) {
        // Only token goes through k_2.k. The items list is stored as given.
        k_2.k(token, "token");
        this.token = token;
        this.items = arrayList;
    }
}
