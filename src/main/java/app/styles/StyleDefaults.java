package app.styles;

/**
 * Holds four shared styles, all built once when the class loads; tertiary and quaternary take
 * StyleVariant values, the other two StyleSize.
 */
public abstract class StyleDefaults {
    public static final v0.b_2 primaryStyle;
    public static final v0.b_2 quaternaryStyle;
    public static final v0.b_2 secondaryStyle;
    public static final v0.b_2 tertiaryStyle;

    static {
        StyleSize styleSize = StyleSize.primaryContent;
        Object composableLambdas = v0.c_2.a;
        primaryStyle = new v0.b_2(false, 1013651789, styleSize);
        secondaryStyle = new v0.b_2(false, -215147193, StyleSize.secondaryContent);
        tertiaryStyle = new v0.b_2(false, -759526866, StyleVariant.tertiaryContent);
        quaternaryStyle = new v0.b_2(false, 1936568741, StyleVariant.quaternaryContent);
    }
}
