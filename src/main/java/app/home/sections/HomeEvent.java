package app.home.sections;

/**
 * Base of what the home screen asks its view model to do; each subclass is one request.
 */
public abstract class HomeEvent {
}
