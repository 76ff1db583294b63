package cinemas

/**
 * What the favourite-cinema event reports of a cinema: its id, name and brand. The cinemas picked
 * during onboarding are handed to CinemaFavouriteTracker as these.
 */
interface CinemaInfo {
    val id: String?
    val name: String?
    val brand: String?
}
