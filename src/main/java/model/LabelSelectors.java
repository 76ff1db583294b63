package model;

import app.model.BulletFormatter;

import kotlin.jvm.functions.Function1;

/**
 * The label functions the ticket coupon terms use to list a coupon's cinemas and movies, one
 * bulleted name a line (BulletFormatter kinds 0 and 2). Raw, so joinToString takes them for any
 * element type.
 */
public final class LabelSelectors {

    /** A CinemaModel as "• name". */
    public static final Function1 CINEMA = new BulletFormatter(0);

    /** A MovieSummary as "• name". */
    public static final Function1 MOVIE = new BulletFormatter(2);

    private LabelSelectors() {
    }
}
