package app.factories;

import n0.z3_2;

public abstract class ElevationsLocal {

    /**
     * Composition local holding the current {@link Elevations}.
     */
    public static final z3_2 LocalElevations;

    static {
        LocalElevations = new z3_2(ObjectFactory.sizeFactory);
    }
}
