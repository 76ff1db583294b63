package app.bravivel.handlers;

import app.model.MpassAvailabilityStatus;

/**
 * The switch table BraviVelFragment.bindMpassState looks an m-pass error up in: each
 * MpassAvailabilityStatus ordinal maps to its message case, 1 to 4 in declaration order.
 */
public final class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$domain$MpassAvailabilityStatus;

    static {
        int[] map = new int[MpassAvailabilityStatus.values().length];
        map[MpassAvailabilityStatus.NOT_AVAILABLE_FOR_SHOWTIME.ordinal()] = 1;
        map[MpassAvailabilityStatus.NOT_ELIGIBLE_FOR_SEAT.ordinal()] = 2;
        map[MpassAvailabilityStatus.ALREADY_USED_FOR_MOVIE.ordinal()] = 3;
        map[MpassAvailabilityStatus.ALREADY_USED_FOR_ANOTHER_MOVIE.ordinal()] = 4;
        $SwitchMap$domain$MpassAvailabilityStatus = map;
    }

    private PaymentStatusSwitchMap() {
    }
}
