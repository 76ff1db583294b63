package signin;

/**
 * Outcome of a completed login: whether the user still has to pick favourite genres and
 * favourite cinemas.
 */
public final class LoginResult {
    public final boolean showFavouriteCinema;
    public final boolean showFavouriteGenre;

    public LoginResult(boolean showFavouriteCinema, boolean showFavouriteGenre) {
        this.showFavouriteCinema = showFavouriteCinema;
        this.showFavouriteGenre = showFavouriteGenre;
    }
}
