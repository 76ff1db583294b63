package go;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public abstract class TextPatterns {
    public static int selectedIndex;
    public static final Regex firstRegex;
    public static final Regex secondRegex;
    public static final Regex thirdRegex;
    public static final Regex fourthRegex;
    public static final Regex fifthRegex;
    public static final Pattern compiledPattern;
    public static final Regex sixthRegex;
    public static String defaultStyle;

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile(""), "compile(...)");
        firstRegex = new Regex("");
        secondRegex = new Regex("");
        thirdRegex = new Regex("");
        fourthRegex = new Regex("");
        fifthRegex = new Regex("");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("", 66), "compile(...)");
        Pattern pattern = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        compiledPattern = pattern;
        Intrinsics.checkNotNullExpressionValue(Pattern.compile(""), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile(""), "compile(...)");
        sixthRegex = new Regex("");
        defaultStyle = "standard";
    }

}
