package app.factories;

import com.dalnovex.majorcineplex.R;

import i2.FontWeight;
import i2.p_2;
import i2.u_2;

import n0.z3_2;

public abstract class TypographyLocal {

    /**
     * Composition local holding the current {@link Typography}.
     */
    public static final z3_2 LocalTypography;
    /**
     * Font family built from the regular and bold font resources.
     */
    public static final u_2 fontFamily;

    static {
        // Built once from ObjectFactory.paymentFactory when the class loads.
        LocalTypography = new z3_2(ObjectFactory.paymentFactory);
    }

    static {
        // Exactly two entries: index 0 holds the regular font with FontWeight.e, and index 1 holds
        // the bold font with FontWeight.g.
        p_2[] fonts = new p_2[2];
        fonts[0] = kp.e_2.c(R.font.samakarn_regular, FontWeight.e);
        fonts[1] = kp.e_2.c(R.font.samakarn_bold, FontWeight.g);
        fontFamily = new u_2(qu.a_2.N(fonts));
    }
}
