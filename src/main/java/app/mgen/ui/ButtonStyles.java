/*
 * Holds two shared composable lambdas, built once when the class loads: primaryStyle wraps
 * ComposeContentLambda.headerInstance and secondaryStyle wraps footerInstance, so callers reuse
 * them without building new ones.
 */
package app.mgen.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ButtonStyles {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;

    static {
        ComposeContentLambda headerInstance = ComposeContentLambda.headerInstance;
        primaryStyle = new ComposableLambdaImpl(-256179886, false, headerInstance);
        ComposeContentLambda footerInstance = ComposeContentLambda.footerInstance;
        secondaryStyle = new ComposableLambdaImpl(748995509, false, footerInstance);
    }
}
