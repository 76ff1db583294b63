package app.account.ui;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class AlignedMeasurePolicy implements MeasurePolicy {

    public final int mode;
    public final MutableState startState;
    public final Measurer2 layout;
    public final ConstraintSetForInlineDsl density;
    public final MutableState endState;

    /**
     * mode comes last among the parameters, though it is the first field assigned.
     */
    public AlignedMeasurePolicy(MutableState startState, Measurer2 layout, ConstraintSetForInlineDsl density, MutableState endState, int mode) {
        this.mode = mode;
        this.startState = startState;
        this.layout = layout;
        this.density = density;
        this.endState = endState;

    }

    @Override
    public final MeasureResult f(MeasureScope measureScope, List list, long constraints) {
        int mode = this.mode;
        Measurer2 columnScope = this.layout;
        State clickInteraction = this.endState;
        State startState = this.startState;
        Map unit = MapsKt.emptyMap();
        switch (mode) {
            case 0: {
                    startState.getValue();
                    // The size comes from layout.f with the scope's layout direction and the
                    // stored density.
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                // The high 32 bits of size give the first dimension and the low 32 bits the
                // second. For 0x0000006400000032 those are 100 and 50.
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 0));
            }
            case 1: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 1));
            }
            case 2: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 2));
            }
            case 3: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 3));
            }
            case 4: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 4));
            }
            // Any mode outside 0..4, negatives included, uses binder variant 5.
            default: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.layout((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 5));
            }
        }
    }
}
