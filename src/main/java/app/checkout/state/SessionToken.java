/*
 * Holder for one token string, stored exactly as it is given.
 */
package app.checkout.state;

public final class SessionToken {
    public final String token;

    public SessionToken(String str) {
        this.token = str;
    }
}
