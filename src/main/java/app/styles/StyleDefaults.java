/*
 * Holds four Compose lambdas built once when the class loads. Each one wraps a content object from
 * StyleSize or StyleVariant under its own fixed key, and every reader shares the same four
 * instances.
 */
package app.styles;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleDefaults {
    public static final ComposableLambdaImpl primaryStyle;
    public static final ComposableLambdaImpl quaternaryStyle;
    public static final ComposableLambdaImpl secondaryStyle;
    public static final ComposableLambdaImpl tertiaryStyle;

    static {
        StyleSize styleSize = StyleSize.primaryContent;
        primaryStyle = new ComposableLambdaImpl(1013651789, false, styleSize);
        secondaryStyle = new ComposableLambdaImpl(-215147193, false, StyleSize.secondaryContent);
        tertiaryStyle = new ComposableLambdaImpl(-759526866, false, StyleVariant.tertiaryContent);
        quaternaryStyle = new ComposableLambdaImpl(1936568741, false, StyleVariant.quaternaryContent);
    }
}
