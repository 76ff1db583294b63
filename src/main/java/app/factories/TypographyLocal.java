package app.factories;

import com.dalnovex.majorcineplex.R;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import kotlin.collections.ArraysKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TypographyLocal {

    /**
     * Composition local holding the current {@link Typography}.
     */
    public static final ProvidableCompositionLocal LocalTypography;
    /**
     * Font family built from the regular and bold font resources.
     */
    public static final FontFamily fontFamily;

    static {
        // Built once from ObjectFactory.paymentFactory when the class loads.
        LocalTypography = CompositionLocalKt.staticCompositionLocalOf(ObjectFactory.paymentFactory);
    }

    static {
        // Exactly two entries: index 0 holds the regular font with FontWeight Normal, and index 1
        // holds the bold font with FontWeight Bold.
        Font[] fonts = new Font[2];
        fonts[0] = ComposeValues.resourceFont(R.font.samakarn_regular, FontWeight.Companion.getNormal());
        fonts[1] = ComposeValues.resourceFont(R.font.samakarn_bold, FontWeight.Companion.getBold());
        fontFamily = FontFamilyKt.FontFamily(ArraysKt.asList(fonts));
    }
}
