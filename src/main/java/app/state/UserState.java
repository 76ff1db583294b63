package app.state;

/**
 * The sign-in state the promotions screen reads when its view is created: 0 while nobody is signed
 * in, any other value once a member is.
 */
public final class UserState {
    public static int loginStatus;

    private UserState() {
    }
}
