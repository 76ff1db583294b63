package app.factories;

import n0.z3_2;

public abstract class ShapesLocal {

    /**
     * Composition local holding the current {@link Shapes}.
     */
    public static final z3_2 LocalShapes;
    
    static {
        LocalShapes = new z3_2(ObjectFactory.selectorFactory);
    }
}
