package listeners;

/**
 * The cinema browser that the cinema list pages and their rows report to (BrowseCinemaFragment).
 */
public interface CinemaListener {
}
