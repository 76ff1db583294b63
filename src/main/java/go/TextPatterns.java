/*
 * Shared regular expressions kept in static fields, plus two mutable statics: selectedIndex starts
 * at 0 and defaultStyle starts as "standard". Because these two are not final, a change by any
 * caller is seen by every other user of the class.
 */
package go;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import app.ui.text.ViewExtensionsKt;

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
    // A Thai mobile number as the screens format it: ten digits from 0, dashes after the third and
    // sixth digit optional (081-234-5678 or 0812345678).
    public static final Regex MOBILE_NUMBER = new Regex("0\\d{2}-?\\d{3}-?\\d{4}");

    static {
        // Each Regex compiles its Pattern when created, so all of these are compiled once during
        // class initialization. A pattern that failed to compile would fail that initialization,
        // and every later use of the class would then throw NoClassDefFoundError.
        ViewExtensionsKt.checkExpressionValue(Pattern.compile(""), "compile(...)");
        firstRegex = new Regex("");
        secondRegex = new Regex("");
        thirdRegex = new Regex("");
        fourthRegex = new Regex("");
        fifthRegex = new Regex("");
        ViewExtensionsKt.checkExpressionValue(Pattern.compile("", 66), "compile(...)");
        Pattern pattern = Pattern.compile("");
        ViewExtensionsKt.checkExpressionValue(pattern, "compile(...)");
        compiledPattern = pattern;
        ViewExtensionsKt.checkExpressionValue(Pattern.compile(""), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile(""), "compile(...)");
        sixthRegex = new Regex("");
        defaultStyle = "standard";
    }

}
