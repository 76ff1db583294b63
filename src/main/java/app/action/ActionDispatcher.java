package app.action;

import app.errors.UnmatchedCaseException;
import app.feature.ActionType;
import app.repository.CinemaUseCase;
import app.repository.LocationServiceGate;
import app.source.ActionSource;
import app.tracking.EventTracker;
import cache.AppDataRepository;
import kotlin.coroutines.Continuation;

/**
 * Maps each ActionType to one flag lookup on the app data repository, passing the caller's
 * continuation through.
 */
public final class ActionDispatcher {
    public final ActionSource repository;

    public ActionDispatcher(ActionSource repository) {
        this.repository = repository;
    }

    /**
     * Branches on type.ordinal(), so reordering the ActionType constants changes which flag is
     * read. Any ordinal above 4 throws UnmatchedCaseException.
     */
    public final Object dispatch(ActionType type, Continuation cont) {
        EventTracker source = (EventTracker) this.repository;
        // Throws NullPointerException here if repository is null, before any lookup.
        source.getClass();
        int ordinal = type.ordinal();
        // Each branch needs this to be a CinemaUseCase whose locationRepository is an
        // AppDataRepository, or the cast throws.
        LocationServiceGate useCase = source.cinemaUseCase;
        Object result;
        if (ordinal == 0) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).locationRepository).isMgenEnabledRegistration(cont);
        } else if (ordinal == 1) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).locationRepository).isMgenShowInAccount(cont);
        } else if (ordinal == 2) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).locationRepository).isMpassEnableRedemption(cont);
        } else if (ordinal == 3) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).locationRepository).isMpassEnableSubscription(cont);
        } else if (ordinal == 4) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).locationRepository).isMpassShowInAccount(cont);
        } else {
            throw new UnmatchedCaseException(0, 0);
        }
        return result;
    }
}
