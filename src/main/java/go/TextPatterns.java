package go;

import java.util.regex.Pattern;

import app.ui.text.ViewExtensionsKt;
import regex.Regex;
import regex.RegexFlag;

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
        ViewExtensionsKt.checkExpressionValue(Pattern.compile(""), "compile(...)");
        firstRegex = new Regex("");
        secondRegex = new Regex("");
        thirdRegex = new Regex("");
        fourthRegex = new Regex("");
        fifthRegex = new Regex("");
        RegexFlag[] flags = RegexFlag.$VALUES;
        ViewExtensionsKt.checkExpressionValue(Pattern.compile("", 66), "compile(...)");
        Pattern pattern = Pattern.compile("");
        ViewExtensionsKt.checkExpressionValue(pattern, "compile(...)");
        compiledPattern = pattern;
        ViewExtensionsKt.checkExpressionValue(Pattern.compile(""), "compile(...)");
        ViewExtensionsKt.checkExpressionValue(Pattern.compile(""), "compile(...)");
        sixthRegex = new Regex("");
        defaultStyle = "standard";
    }

}
