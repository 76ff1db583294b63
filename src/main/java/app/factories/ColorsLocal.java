package app.factories;

import n0.z3_2;

public abstract class ColorsLocal {

    /**
     * Composition local holding the current {@link Colors}.
     */
    public static final z3_2 LocalColors;

    static {
        // Built once when the class loads, so every reader shares this instance.
        LocalColors = new z3_2(ObjectFactory.configFactory);
    }
}
