/*
 * Checks how SeatModel.toUiModel maps a seat's status text, partner positions and colour string
 * onto a SeatUiModel, under Robolectric. Status picks the numeric state, and booked or unavailable
 * seats take their own image. For available seats, the partners' columns choose a left, right,
 * centre or single image together with a matching position value.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Color;
import app.seatmap2.SeatUiModel;
import com.dalnovex.majorcineplex.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeatModelTest {

    /**
     * Only column, status and partners vary; the other constructor arguments stay fixed in every
     * seat built here.
     */
    private static SeatModel seat(int column, String status, SeatPosition... partners) {
        return new SeatModel("NORMAL", column, 2, "C", "C" + column, status, new ArrayList<>(),
                new ArrayList<>(Arrays.asList(partners)), true);
    }

    @Test
    public void statusDecidesStateAndSeatImage() {
        SeatUiModel free = seat(4, "AVAILABLE").toUiModel("#ff0000");
        assertEquals(3, free.status);
        assertEquals(R.drawable.ic_seat_single_map, free.resId);
        assertEquals(4, free.position);
        // The hex string #ff0000 parses to Color.RED; passing null instead gives white, as the
        // booked seat shows.
        assertEquals(Color.RED, free.color);
        assertFalse(free.selected);

        // A booked seat keeps the booked image and position 4 even with a partner at column 5, so
        // status wins over pairing.
        SeatUiModel booked = seat(4, "BOOKED", new SeatPosition(2, 5)).toUiModel(null);
        assertEquals(1, booked.status);
        assertEquals(R.drawable.ic_seat_booked, booked.resId);
        assertEquals(4, booked.position);
        assertEquals(Color.WHITE, booked.color);

        SeatUiModel blocked = seat(4, "UNAVAILABLE").toUiModel(null);
        assertEquals(2, blocked.status);
        assertEquals(R.drawable.ic_seat_unavailable, blocked.resId);
        // Status text is matched case-sensitively: lower-case available is not read as AVAILABLE
        // and gets state 2.
        assertEquals(2, seat(4, "available").toUiModel(null).status);
    }

    @Test
    public void pairedSeatsTakeTheirSideFromThePartnersColumns() {
        // With partners at columns 4 and 5, the seat at column 5 gets the left image and position
        // 1, and the seat at column 4 gets the right image and position 3. A list holding only the
        // seat's own column gives the centre image and position 2.
        SeatUiModel rightHalf = seat(5, "AVAILABLE", new SeatPosition(2, 4), new SeatPosition(2, 5)).toUiModel(null);
        assertEquals(R.drawable.ic_seat_left, rightHalf.resId);
        assertEquals(1, rightHalf.position);

        SeatUiModel leftHalf = seat(4, "AVAILABLE", new SeatPosition(2, 4), new SeatPosition(2, 5)).toUiModel(null);
        assertEquals(R.drawable.ic_seat_right, leftHalf.resId);
        assertEquals(3, leftHalf.position);

        SeatUiModel alone = seat(4, "AVAILABLE", new SeatPosition(2, 4)).toUiModel(null);
        assertEquals(R.drawable.ic_seat_center, alone.resId);
        assertEquals(2, alone.position);
    }
}
