/*
 * A showtime event bundling an id string, a date, a name and a PromotionModel, all stored as given
 * in final fields with no checks.
 */
package app.showtimes;

import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import java.util.Date;

public final class PromotionSelectedEvent extends ShowtimeEvent {

    public final String id;

    public final Date date;

    public final String name;

    public final PromotionModel promotion;

    public PromotionSelectedEvent(String id, Date date, String name, PromotionModel promotionModel) {
        this.id = id;
        this.date = date;
        this.name = name;
        this.promotion = promotionModel;
    }
}
