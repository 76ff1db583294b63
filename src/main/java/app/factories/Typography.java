/*
 * Immutable set of eight TextStyle values (toolbar, three title sizes, body, button, text button
 * and label), provided through TypographyLocal.LocalTypography and read back with
 * ThemeAccessor.getTypography. The constructor rejects null for every style before storing any of
 * them, so a failed check leaves no half-built object in use. equals, hashCode and toString all
 * visit the fields in declaration order. Adding a style therefore means touching the constructor
 * and all three methods to keep equal objects hashing alike.
 */
package app.factories;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;


/**
 * Class representing font-related styles, per typography category.
 */
public final class Typography {

    /**
     * Each field name is its constructor parameter name with "Style" appended. The exception
     * messages use the parameter names, not these field names.
     */
    public final TextStyle toolbarStyle;
    public final TextStyle titleVeryLargeStyle;
    public final TextStyle titleLargeStyle;
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;
    public final TextStyle buttonStyle;
    public final TextStyle textButtonStyle;
    public final TextStyle labelStyle;

    public Typography(
            TextStyle toolbar,
            TextStyle titleVeryLarge,
            TextStyle titleLarge,
            TextStyle title,
            TextStyle body,
            TextStyle button,
            TextStyle textButton,
            TextStyle label
    ) {
        // Each argument is passed to Intrinsics.checkNotNullParameter with its parameter name, and all of these calls run
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(titleVeryLarge, "titleVeryLarge");
        Intrinsics.checkNotNullParameter(titleLarge, "titleLarge");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(textButton, "textButton");
        Intrinsics.checkNotNullParameter(label, "label");

        this.toolbarStyle = toolbar;
        this.titleVeryLargeStyle = titleVeryLarge;
        this.titleLargeStyle = titleLarge;
        this.titleStyle = title;
        this.bodyStyle = body;
        this.buttonStyle = button;
        this.textButtonStyle = textButton;
        this.labelStyle = label;
    }

    /**
     * Compares the eight styles in declaration order with Intrinsics.areEqual and returns false at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Typography)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.toolbarStyle, ((Typography) object).toolbarStyle))
            return false;
        if (!Intrinsics.areEqual(this.titleVeryLargeStyle, ((Typography) object).titleVeryLargeStyle))
            return false;
        if (!Intrinsics.areEqual(this.titleLargeStyle, ((Typography) object).titleLargeStyle))
            return false;
        if (!Intrinsics.areEqual(this.titleStyle, ((Typography) object).titleStyle))
            return false;
        if (!Intrinsics.areEqual(this.bodyStyle, ((Typography) object).bodyStyle))
            return false;
        if (!Intrinsics.areEqual(this.buttonStyle, ((Typography) object).buttonStyle))
            return false;
        if (!Intrinsics.areEqual(this.textButtonStyle, ((Typography) object).textButtonStyle))
            return false;
        if (!Intrinsics.areEqual(this.labelStyle, ((Typography) object).labelStyle))
            return false;
        return true;
    }

    /**
     * Calls hashCode directly on each style, which is only possible because of the constructor's
     * null checks. Each step multiplies the running value by 31 before adding the next hash, so
     * toolbarStyle's hash is scaled by 31^7. For example, if only labelStyle had a non-zero hash
     * of 5, the result would be exactly 5.
     */
    @Override
    public final int hashCode() {
        int result = this.toolbarStyle.hashCode();
        result = result * 31 + this.titleVeryLargeStyle.hashCode();
        result = result * 31 + this.titleLargeStyle.hashCode();
        result = result * 31 + this.titleStyle.hashCode();
        result = result * 31 + this.bodyStyle.hashCode();
        result = result * 31 + this.buttonStyle.hashCode();
        result = result * 31 + this.textButtonStyle.hashCode();
        return result * 31 + this.labelStyle.hashCode();
    }

    /**
     * Prints the parameter names (toolbar=, body=, and so on) rather than the field names, in the
     * same order as the constructor arguments.
     */
    @Override
    public final String toString() {
        return "Typography(" +
                "toolbar=" + this.toolbarStyle + ", " +
                "titleVeryLarge=" + this.titleVeryLargeStyle + ", " +
                "titleLarge=" + this.titleLargeStyle + ", " +
                "title=" + this.titleStyle + ", " +
                "body=" + this.bodyStyle + ", " +
                "button=" + this.buttonStyle + ", " +
                "textButton=" + this.textButtonStyle + ", " +
                "label=" + this.labelStyle + ")";
    }
}
