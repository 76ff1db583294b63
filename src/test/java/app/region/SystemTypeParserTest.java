/*
 * Checks how system-type names from the API become amenity values. Matching is exact and
 * case-sensitive, and unknown names give null. The list form drops unknowns and duplicates into a
 * set, which is empty for an empty list.
 */
package app.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import org.junit.Test;

public class SystemTypeParserTest {

    @Test
    public void apiNamesMapToAmenitiesAndUnknownOnesAreSkipped() {
        assertEquals(CinemaAmenity.SYSTEM_TYPE_4DX, SystemTypeParser.parseSystemType("4DX"));
        assertNull(SystemTypeParser.parseSystemType("SCREENX"));
        assertNull(SystemTypeParser.parseSystemType("imax"));
        // EnumSet equality compares contents, so input order and the repeated "IMAX" don't matter.
        assertEquals(EnumSet.of(CinemaAmenity.SYSTEM_TYPE_DIGITAL, CinemaAmenity.SYSTEM_TYPE_IMAX),
                SystemTypeParser.parseSystemTypes(Arrays.asList("IMAX", "SCREENX", "DIGITAL", "IMAX")));
        assertTrue(SystemTypeParser.parseSystemTypes(Collections.emptyList()).isEmpty());
    }
}
