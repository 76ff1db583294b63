package app.home.sections;

/**
 * Base of what the home screen asks its view model to do; each subclass is one request.
 */
public abstract class HomeEvent {

    /** Refreshes the member's tickets; guests have none. */
    public static final class FetchMemberData extends HomeEvent {
        public static final FetchMemberData INSTANCE = new FetchMemberData();
    }

    /** Loads the movies and the now-showing list. */
    public static final class LoadMovies extends HomeEvent {
        public static final LoadMovies INSTANCE = new LoadMovies();
    }

    /** Rebuilds the movie section from the movies already loaded. */
    public static final class RefreshMovies extends HomeEvent {
        public static final RefreshMovies INSTANCE = new RefreshMovies();
    }

    /** Adds the M Pass section for a member who holds one. */
    public static final class LoadMPass extends HomeEvent {
        public static final LoadMPass INSTANCE = new LoadMPass();
    }

    /** Loads the user type and the sections it brings. */
    public static final class LoadUserType extends HomeEvent {
        public static final LoadUserType INSTANCE = new LoadUserType();
    }

    /** Loads the stored user info. */
    public static final class LoadUserInfo extends HomeEvent {
        public static final LoadUserInfo INSTANCE = new LoadUserInfo();
    }

    /** Loads the home ads and banners. */
    public static final class LoadAds extends HomeEvent {
        public static final LoadAds INSTANCE = new LoadAds();
    }

    /** Listens to the app's event bus for as long as the view model lives. */
    public static final class ObserveEvents extends HomeEvent {
        public static final ObserveEvents INSTANCE = new ObserveEvents();
    }

    /** Reloads the tickets and the next-ticket section. */
    public static final class RefreshTickets extends HomeEvent {
        public static final RefreshTickets INSTANCE = new RefreshTickets();
    }

    /** Reads whether a new notification is waiting. */
    public static final class LoadNotificationState extends HomeEvent {
        public static final LoadNotificationState INSTANCE = new LoadNotificationState();
    }

    /** Loads the stored user info again. */
    public static final class ReloadUserInfo extends HomeEvent {
        public static final ReloadUserInfo INSTANCE = new ReloadUserInfo();
    }
}
