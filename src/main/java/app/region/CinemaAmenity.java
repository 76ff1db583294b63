package app.region;

import com.dalnovex.majorcineplex.R;
import java.util.EnumSet;

/** A cinema's screen system; the API names each by the part after SYSTEM_TYPE_. */
public enum CinemaAmenity {
    SYSTEM_TYPE_DIGITAL(R.drawable.ic_screen, null),
    SYSTEM_TYPE_IMAX(R.drawable.ic_imax_cineplex, R.drawable.background_imax),
    SYSTEM_TYPE_4DX(R.drawable.ic_4dx_cineplex, R.drawable.background_4dx),
    SYSTEM_TYPE_KIDS(R.drawable.ic_screen, R.drawable.background_kids);

    public static final Companion Companion = new Companion();
    public static final EnumSet<CinemaAmenity> allValues = EnumSet.allOf(CinemaAmenity.class);
    public static final EnumSet<CinemaAmenity> defaultValues = EnumSet.allOf(CinemaAmenity.class);
    public static final EnumSet<CinemaAmenity> defaultFilters = EnumSet.allOf(CinemaAmenity.class);
    public static final EnumSet<CinemaAmenity> defaultTypes = EnumSet.allOf(CinemaAmenity.class);
    public static final EnumSet<CinemaAmenity> unchangedTypes = EnumSet.allOf(CinemaAmenity.class);

    public final int icon;
    /** The system's banner drawable; null when it has none. */
    public final Integer systemType;

    CinemaAmenity(int icon, Integer systemType) {
        this.icon = icon;
        this.systemType = systemType;
    }

    public final int getIconRes() {
        return this.icon;
    }

    public static final class Companion {
        /** The system named by the API's value, or null for a name it does not know. */
        public final CinemaAmenity fromValue(String value) {
            return SystemTypeParser.parseSystemType(value);
        }
    }
}
