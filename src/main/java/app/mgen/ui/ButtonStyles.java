package app.mgen.ui;

import v0.b_2;
import v0.c_2;

/**
 * Built once at class load; the two styles differ only in the integer and lambda passed.
 */
public abstract class ButtonStyles {
    public static final b_2 primaryStyle;
    public static final b_2 secondaryStyle;

    static {
        ComposeContentLambda headerInstance = ComposeContentLambda.headerInstance;
        Object composableLambdas = c_2.a;
        primaryStyle = new b_2(false, -256179886, headerInstance);
        ComposeContentLambda footerInstance = ComposeContentLambda.footerInstance;
        secondaryStyle = new b_2(false, 748995509, footerInstance);
    }
}
