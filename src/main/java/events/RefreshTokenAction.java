package events;

import app.ui.text.k_2;

public final class RefreshTokenAction extends Action {

    public final String key;
    public final String token;

    public RefreshTokenAction(String key, String token) {
        // Only token goes through k_2.k. The key is stored as given.
        k_2.k(token, "token");
        this.key = key;
        this.token = token;
    }
}
