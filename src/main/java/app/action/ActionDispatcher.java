/*
 * Maps an ActionType to one of five boolean flag lookups on the location repository of the held
 * CinemaUseCase. It returns whatever that suspending call returns, which by Kotlin convention may
 * be the coroutine-suspended marker.
 */
package app.action;

import kotlin.NoWhenBranchMatchedException;
import app.feature.ActionType;
import app.repository.CinemaUseCase;
import cache.AppDataRepository;
import kotlin.coroutines.Continuation;
import app.repository.LocationServiceGate;

public final class ActionDispatcher {
    public final CinemaUseCase repository;

    public ActionDispatcher(CinemaUseCase repository) {
        this.repository = repository;
    }

    /**
     * The lookup is chosen by ordinal, so reordering the ActionType constants changes which lookup
     * runs; ordinal 2, for example, calls isMpassEnableRedemption.
     */
    public final Object dispatch(ActionType type, Continuation cont) {
        CinemaUseCase source = this.repository;
        // getClass() throws NullPointerException here when repository is null, before any lookup
        // is attempted.
        source.getClass();
        int ordinal = type.ordinal();
        CinemaUseCase useCase = source;
        Object result;
        if (ordinal == 0) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).getLocationRepository()).isMgenEnabledRegistration(cont);
        } else if (ordinal == 1) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).getLocationRepository()).isMgenShowInAccount(cont);
        } else if (ordinal == 2) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).getLocationRepository()).isMpassEnableRedemption(cont);
        } else if (ordinal == 3) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).getLocationRepository()).isMpassEnableSubscription(cont);
        } else if (ordinal == 4) {
            result = ((AppDataRepository) ((CinemaUseCase) useCase).getLocationRepository()).isMpassShowInAccount(cont);
        } else {
            // Any ordinal above 4 ends here.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
