/*
 * Measures a list of children by delegating the size calculation to the stored layout object, then
 * hands the result to the measure scope together with a ContentBinder that carries the same
 * layout, the children and a numeric tag. The values of both stored states are read around the
 * size call and then discarded. The mode chosen at construction picks the tag: 0 to 4 pass
 * through, and anything else becomes 5.
 */
package app.account.ui;

import cu.t_2;

import java.util.List;

import n0.o1_2;
import n0.y3_2;

import t2.u_2;

import v1.m0_2;
import v1.n0_2;
import v1.o0_2;

public final class AlignedMeasurePolicy implements m0_2 {

    /**
     * Selects the ContentBinder tag; any value outside 0 to 4, negatives included, maps to tag 5.
     */
    public final int mode;
    public final o1_2 startState;
    public final u_2 layout;
    public final t2.n_2 density;
    public final o1_2 endState;

    public AlignedMeasurePolicy(o1_2 startState, u_2 layout, t2.n_2 density, o1_2 endState, int mode) {
        this.mode = mode;
        this.startState = startState;
        this.layout = layout;
        this.density = density;
        this.endState = endState;

    }

    @Override
    public final n0_2 f(o0_2 measureScope, List list, long constraints) {
        int mode = this.mode;
        u_2 columnScope = this.layout;
        // The start and end fields are declared as o1_2 but read through y3_2, so o1_2 must be
        // assignable to y3_2.
        y3_2 clickInteraction = this.endState;
        y3_2 startState = this.startState;
        t_2 unit = t_2.a;
        // Every branch runs the same read, measure, read sequence and differs only in the tag
        // passed to ContentBinder.
        switch (mode) {
            case 0: {
                    startState.getValue();
                    // The size comes back packed in one long: for example 0x0000012C000000C8
                    // splits into 300 from the high 32 bits and 200 from the low 32 bits.
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.S((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 0));
            }
            case 1: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.S((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 1));
            }
            case 2: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.S((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 2));
            }
            case 3: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.S((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 3));
            }
            case 4: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.S((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 4));
            }
            default: {
                    startState.getValue();
                    long size = columnScope.f(constraints, measureScope.getLayoutDirection(), density, list);
                    clickInteraction.getValue();
                return measureScope.S((int) (size >> 32), (int) (size & 4294967295L), unit, new ContentBinder(columnScope, list, 5));
            }
        }
    }
}
