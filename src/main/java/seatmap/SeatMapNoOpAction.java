package seatmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The seat map dialogs' "back to seats" button: it does nothing beyond closing the dialog, which
 * the dialog does itself. One shared instance.
 */
public final class SeatMapNoOpAction implements Function0<Unit> {
    public static final SeatMapNoOpAction INSTANCE = new SeatMapNoOpAction();

    private SeatMapNoOpAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
