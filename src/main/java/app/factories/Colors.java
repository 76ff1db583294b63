/*
 * Immutable bundle of ten long values forming a theme palette, which is provided through
 * ColorsLocal.LocalColors and read back with ThemeAccessor.getColors. The constructor stores each
 * value unchanged. equals, hashCode and toString each walk the ten fields in declaration order. A
 * new field must therefore be added in all four places, so that equal objects still hash alike and
 * print fully.
 */
package app.factories;

import g1.t_2;

import t3.o2_2;

public final class Colors {

    public final long background;
    public final long backgroundLight;
    public final long card;
    public final long text;
    public final long textVariant;
    public final long highlight;
    public final long error;
    public final long warning;
    public final long outline;
    public final long outlineVariant;

    /**
     * Accepts any long for each of the ten fields and stores it without a check, so two instances
     * built from the same ten arguments compare equal.
     */
    public Colors(long background, long backgroundLight, long card, long text, long textVariant, long highlight, long error, long warning, long outline, long outlineVariant) {
        this.background = background;
        this.backgroundLight = backgroundLight;
        this.card = card;
        this.text = text;
        this.textVariant = textVariant;
        this.highlight = highlight;
        this.error = error;
        this.warning = warning;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
    }

    /**
     * Returns true at once for the same reference and false for any non-Colors object. Otherwise
     * it passes each pair of fields, in declaration order, to t_2.c and stops with false at the
     * first pair that fails.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Colors)) {
            return false;
        }

        Colors colors = (Colors) object;
        if (!t_2.c(this.background, colors.background)) return false;
        if (!t_2.c(this.backgroundLight, colors.backgroundLight)) return false;
        if (!t_2.c(this.card, colors.card)) return false;
        if (!t_2.c(this.text, colors.text)) return false;
        if (!t_2.c(this.textVariant, colors.textVariant)) return false;
        if (!t_2.c(this.highlight, colors.highlight)) return false;
        if (!t_2.c(this.error, colors.error)) return false;
        if (!t_2.c(this.warning, colors.warning)) return false;
        if (!t_2.c(this.outline, colors.outline)) return false;
        if (!t_2.c(this.outlineVariant, colors.outlineVariant)) return false;
        return true;
    }

    /**
     * Starts from Long.hashCode(background) times 31. That value is threaded through o2_2.e
     * together with each of the eight middle fields and the constant 31. The last step adds
     * Long.hashCode(outlineVariant) without a further multiply, so changing the field order
     * changes the hash.
     */
    @Override
    public final int hashCode() {

        int result = t_2.i;
        int result2 = Long.hashCode(this.background);
        int result3 = o2_2.e(this.backgroundLight, result2 * 31, 31);
        int result4 = o2_2.e(this.card, result3, 31);
        int result5 = o2_2.e(this.text, result4, 31);
        int result6 = o2_2.e(this.textVariant, result5, 31);
        int result7 = o2_2.e(this.highlight, result6, 31);
        int result8 = o2_2.e(this.error, result7, 31);
        int result9 = o2_2.e(this.warning, result8, 31);
        int result10 = o2_2.e(this.outline, result9, 31);
        int result11 = Long.hashCode(this.outlineVariant);
        return result10 + result11;
    }

    @Override
    public final String toString() {
        // Each field is first turned into text by t_2.i. The result then reads
        // "Colors(background=…, …, outlineVariant=…)" in declaration order.
        String backgroundText = t_2.i(this.background);
        String backgroundLightText = t_2.i(this.backgroundLight);
        String cardText = t_2.i(this.card);
        String textText = t_2.i(this.text);
        String textVariantText = t_2.i(this.textVariant);
        String highlightText = t_2.i(this.highlight);
        String errorText = t_2.i(this.error);
        String warningText = t_2.i(this.warning);
        String outlineText = t_2.i(this.outline);
        String outlineVariantText = t_2.i(this.outlineVariant);
        return "Colors(background=" + backgroundText + ", " + "backgroundLight=" + backgroundLightText + ", " +
                "card=" + cardText + ", " +
                "text=" + textText + ", " +
                "textVariant=" + textVariantText + ", " +
                "highlight=" + highlightText + ", " +
                "error=" + errorText + ", " +
                "warning=" + warningText + ", " +
                "outline=" + outlineText + ", " +
                "outlineVariant=" + outlineVariantText + ")";
    }
}
