package app.factories;


/**
 * Ten colors, each held as a long value. All fields are final, so an instance cannot change after
 * construction.
 */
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
     * Compares all ten fields in declaration order with == and returns false at the first
     * mismatch.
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
        if (!(this.background == colors.background)) return false;
        if (!(this.backgroundLight == colors.backgroundLight)) return false;
        if (!(this.card == colors.card)) return false;
        if (!(this.text == colors.text)) return false;
        if (!(this.textVariant == colors.textVariant)) return false;
        if (!(this.highlight == colors.highlight)) return false;
        if (!(this.error == colors.error)) return false;
        if (!(this.warning == colors.warning)) return false;
        if (!(this.outline == colors.outline)) return false;
        if (!(this.outlineVariant == colors.outlineVariant)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order that equals compares them. A field added to one method
     * must be added to the other so that equal instances hash alike.
     */
    @Override
    public final int hashCode() {

        int result2 = Long.hashCode(this.background);
        // The first field's hash is multiplied by 31 before the next field is folded in.
        int result3 = (result2 * 31 + Long.hashCode(this.backgroundLight)) * 31;
        int result4 = (result3 + Long.hashCode(this.card)) * 31;
        int result5 = (result4 + Long.hashCode(this.text)) * 31;
        int result6 = (result5 + Long.hashCode(this.textVariant)) * 31;
        int result7 = (result6 + Long.hashCode(this.highlight)) * 31;
        int result8 = (result7 + Long.hashCode(this.error)) * 31;
        int result9 = (result8 + Long.hashCode(this.warning)) * 31;
        int result10 = (result9 + Long.hashCode(this.outline)) * 31;
        // The last field's hash is added as is, with no further factor of 31.
        int result11 = Long.hashCode(this.outlineVariant);
        return result10 + result11;
    }

    /**
     * Lists every field by name, for example "Colors(background=..., backgroundLight=..., ...)",
     * with each value formatted by ComposeValues.colorText.
     */
    @Override
    public final String toString() {
        String backgroundText = ComposeValues.colorText(this.background);
        String backgroundLightText = ComposeValues.colorText(this.backgroundLight);
        String cardText = ComposeValues.colorText(this.card);
        String textText = ComposeValues.colorText(this.text);
        String textVariantText = ComposeValues.colorText(this.textVariant);
        String highlightText = ComposeValues.colorText(this.highlight);
        String errorText = ComposeValues.colorText(this.error);
        String warningText = ComposeValues.colorText(this.warning);
        String outlineText = ComposeValues.colorText(this.outline);
        String outlineVariantText = ComposeValues.colorText(this.outlineVariant);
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
