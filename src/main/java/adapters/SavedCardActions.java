package adapters;

/** What the saved-card list asks its screen to do: a long press on a card opens card editing. */
public interface SavedCardActions {
    void navigateToUpdateCard();
}
