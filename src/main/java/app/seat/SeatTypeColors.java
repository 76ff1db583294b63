/*
 * Maps seat-type strings to a SeatTypeInfo each and turns a seat type into a hex color string for
 * the seat map. A static initializer fills one ordered map once, when the class is first used, and
 * getSeatColor reads from that map, so no setup call is needed before a lookup. Any lookup that
 * cannot produce a color code gives a fixed default instead of null, so callers always get a
 * usable string.
 */
package app.seat;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.seatmap.SeatTypeInfo;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Declared abstract and holding only static members, so it is used through the class name rather
 * than through instances.
 */
public abstract class SeatTypeColors {
    /**
     * Raw LinkedHashMap from seat-type string to SeatTypeInfo. Its iteration order is the order of
     * the pairs below, so code that walks it sees the types in that listed order. Keys are exact,
     * case-sensitive strings, so a lookup with "normal" does not find the "NORMAL" entry.
     */
    public static final LinkedHashMap seatTypes;

    static {
        // Several types share one color string or one description resource, and some pass null in
        // place of a description, so neither the color nor the text identifies a single type. To
        // add a type, add its pair here and raise the capacity count below to match the new number
        // of pairs.
        Pair[] pairs = new Pair[] {
            new Pair("NORMAL", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_normal)),
            new Pair("HONEYMOON", new SeatTypeInfo("#67369a", null, R.string.seat_type_description_honeymoon)),
            new Pair("FIRST_CLASS", new SeatTypeInfo("#333399", null, R.string.seat_type_description_first_class)),
            new Pair("HALL_OF_FAME", new SeatTypeInfo("#be0288", null, R.string.seat_type_description_hall_of_frame)),
            new Pair("PLATINUM", new SeatTypeInfo("#f9cb9c", null, R.string.seat_type_description_hall_of_frame)),
            new Pair("GOLD_CLASS", new SeatTypeInfo("#ffc000", null, R.string.seat_type_description_gold_class)),
            new Pair("PREMIUM", new SeatTypeInfo("#f8232a", null, R.string.seat_type_description_premium)),
            new Pair("PREMIUM_4DX", new SeatTypeInfo("#f8232a", null, R.string.seat_type_description_premium)),
            new Pair("OPERA_CHAIR", new SeatTypeInfo("#fc2429", null, R.string.seat_type_description_opera_chair)),
            new Pair("PRIVILEGE_XL_CHAIR", new SeatTypeInfo("#00b0f0", null, R.string.seat_type_description_privilege_xl_chair)),
            new Pair("PARAGON_CHAIR", new SeatTypeInfo("#fc2429", null, R.string.seat_type_description_paragon_chair)),
            new Pair("OPERA_DECO", new SeatTypeInfo("#fc2429", null, R.string.seat_type_description_opera_deco)),
            new Pair("EMPEROR", new SeatTypeInfo("#fc2429", null, R.string.seat_type_description_emperor)),
            new Pair("ULTIMATE_IMAX", new SeatTypeInfo("#c49402", null, R.string.seat_type_description_ultima_imax)),
            new Pair("GALLERIA", new SeatTypeInfo("#69420F", null, R.string.seat_type_description_galleria)),
            new Pair("ULTIMA", new SeatTypeInfo("#990099", null, R.string.seat_type_description_ultima)),
            new Pair("PRIVILEGE_CHAIR", new SeatTypeInfo("#67369a", null, R.string.seat_type_description_privilege_chair)),
            new Pair("PRIVILEGE_4DX", new SeatTypeInfo("#67369a", null, R.string.seat_type_description_privilege_chair)),
            new Pair("PRIVILEGE_X_CHAIR", new SeatTypeInfo("#ff3399", null, R.string.seat_type_description_privilege_x_chair)),
            new Pair("PRIVILEGE_IMAX", new SeatTypeInfo("#67369a", null, R.string.seat_type_description_privilege_imax)),
            new Pair("ROYAL_BALCONY", new SeatTypeInfo("#333399", null, R.string.seat_type_description_royal_balcony)),
            new Pair("ENIGMA_CHAIR", new SeatTypeInfo("#e7af02", null, R.string.seat_type_description_enigma_chair)),
            new Pair("PRESTIGE_IMAX", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_prestige_imax)),
            new Pair("PREMIUM_IMAX", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_premium_imax)),
            new Pair("PEIVILEGE_IMAX", new SeatTypeInfo("#67369a", null, R.string.seat_type_description_premium_imax)),
            new Pair("PLATINUM_IMAX", new SeatTypeInfo("#67369a", null, R.string.seat_type_description_platinum_imax)),
            new Pair("EASTVILLE_CHAIR", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_east_ville_chair)),
            new Pair("MEGA_CHAIR", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_mega_chair)),
            new Pair("MILANO_CHAIR", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_milano_seat)),
            new Pair("DOUBLE_ARMCHAIR", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_double_arm_chair)),
            new Pair("ESPLANADE_CHAIR", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_esplanade_seat)),
            new Pair("ULTRA_SCREEN", new SeatTypeInfo("#c49402", null, R.string.seat_type_description_ultra_screen)),
            new Pair("QUARTIER_CHAIR", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_quartier_seat)),
            new Pair("HONEYMOON_TWIN", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_honeymoon_twin)),
            new Pair("VALENCIA", new SeatTypeInfo("#c49402", null, R.string.seat_type_description_honeymoon_twin)),
            new Pair("ICONIC_CHAIR", new SeatTypeInfo("#c49402", null, R.string.seat_type_description_iconic_seat)),
            new Pair("ENIGMA_CHAIR_3_SEAT", new SeatTypeInfo("#e7af02", null, R.string.seat_type_description_enigma_chair_3_seat)),
            new Pair("LIVING_ROOM", new SeatTypeInfo("#b02418", null, null)),
            new Pair("HAPPY_SEAT", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_happy_seat)),
            new Pair("OPTIMUS_CHAIR", new SeatTypeInfo("#e9a527", null, R.string.seat_type_description_happy_seat)),
            new Pair("LOUNGER_CHAIR", new SeatTypeInfo("#ff6600", null, R.string.seat_type_description_lounger)),
            new Pair("DOUBLE_SOFA_BED", new SeatTypeInfo("#f907b4", null, R.string.seat_type_description_double_bed)),
            new Pair("PREMIUMX", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_premiumx_seat)),
            new Pair("LIVING_CHAIR", new SeatTypeInfo("#e7af02", null, R.string.seat_type_description_living_chair)),
            new Pair("PREMIER", new SeatTypeInfo("#800E00", null, R.string.seat_type_description_premier)),
            new Pair("PREMIUMX_IMAX", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_premiumx_imax_seat)),
            new Pair("PRIVILEGEX_IMAX", new SeatTypeInfo("#b02418", null, R.string.seat_type_description_privilegex_imax_seat)),
            new Pair("PREMIUM_X", new SeatTypeInfo("#b02418", null, null)),
            new Pair("PRIVILEGE", new SeatTypeInfo("#67369A", null, null)),
            new Pair("PREMIUM_X_CHAIR", new SeatTypeInfo("#ffffff", null, null)),
            new Pair("OPTIMUS_IMAX", new SeatTypeInfo("#e9a527", null, null)),
        };
        // mapCapacity turns the expected count of 51, which is the number of pairs above, into an
        // initial capacity large enough that the map does not rehash while those entries go in.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(51));
        // Puts the pairs in array order. If two pairs ever shared a key, the later value would
        // replace the earlier one, while the key kept the position it was first inserted at.
        MapsKt.putAll(map, pairs);
        seatTypes = map;
    }

    // Unknown seat types and types without a color fall back to white.
    public static String getSeatColor(String seatType) {
        // get returns null both for a type with no entry and for a null argument, because no null
        // key is ever stored; both cases fall through to the default. For example, "NORMAL" finds
        // its entry and goes on to the color check, while "UNKNOWN" or null skips straight to the
        // return at the end.
        SeatTypeInfo info = (SeatTypeInfo) seatTypes.get(seatType);
        if (info != null) {
            String colorCode = info.getColorCode();
            // A stored entry can still hold no color code, so this second check is what keeps a
            // null from reaching callers when the type itself is known.
            if (colorCode != null) {
                return colorCode;
            }
        }
        // A result of "#ffffff" does not tell the caller whether the seat type was known, since a
        // stored color can equal this default.
        return "#ffffff";
    }
}
