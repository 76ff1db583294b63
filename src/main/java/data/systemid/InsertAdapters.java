/*
 * Turns entity objects into INSERT statements for Room, with one adapter instance per table chosen
 * by kind. createQuery supplies the SQL and bind fills its placeholders, so for a given kind the
 * column list and the bind indexes must stay in the same order. Rows with list or object fields
 * need a JSON converter, which bind takes from dao after casting it to the DAO class for that
 * kind. The static text and number helpers bind SQL NULL for null values and are shared with
 * UpdateAdapters.
 */
package data.systemid;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import app.cinema.db.DaoRegistry;
import app.cinema.db.ScreeningDaos;
import app.cinema.db.ShowtimeDaos;
import app.cinema.db.TicketDaos;
import app.json.JsonConverter;
import app.model.CinemaRecentSearch;
import app.model.TicketEntity;
import app.model.TicketMovie;
import app.model.TicketSeat;
import app.model.TicketTax;
import app.model2.AdsEntity;
import app.model2.ContactUsEntity;
import app.model2.FaqEntity;
import app.model2.FavouriteMovieEntity;
import app.model2.LegalDocumentEntity;
import app.model2.MovieEntity;
import app.model2.PromotionCinemaEntity;
import app.model2.PromotionDayEntity;
import app.model2.PromotionEntity;
import app.model2.PromotionMovieEntity;
import app.model2.RemoteMessageEntity;
import app.model2.ScheduleDateEntity;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The insertion adapters of the app/cinema/db DAOs, one kind per table; dao is the DAO that owns
 * it (its JSON converter turns list and object columns into text).
 */
public final class InsertAdapters extends EntityInsertionAdapter<Object> {
    /**
     * Read only by kinds 0, 9, 15 and 19, which cast it to DaoRegistry, ScreeningDaos,
     * ShowtimeDaos and TicketDaos; a DAO of another class for those kinds fails with
     * ClassCastException when bind runs, not at construction.
     */
    public final Object dao;
    /**
     * Valid values are 0, 1, 7, 8, 9 and 11 to 19; any other kind throws IllegalArgumentException
     * from both createQuery and bind.
     */
    public final int kind;

    public InsertAdapters(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Most tables use INSERT OR REPLACE, so a row whose key already exists is replaced; kinds
        // 12, 14, 16, 17 and 18 use plain INSERT, so a duplicate key there makes the insert fail
        // with a constraint error instead.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `movies` (`id`,`title`,`posterUrl`,`coverUrl`,`widescreenUrl`,`genreList`,`releaseDate`,`runtime`,`rating`,`systemTypes`,`hasSneakPreview`,`hasAdvanceTicket`,`isCoverFeatured`,`isFeatured`,`status`,`sortingOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `favouriteMovie` (`id`,`posterUrl`) VALUES (?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `adsScreen` (`id`,`bannerUrl`,`slot`,`linkUrl`,`linkTarget`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `cinema_recent_search` (`id`,`searchStr`) VALUES (nullif(?, 0),?)";
            case 9:
                return "INSERT OR REPLACE INTO `contact_us` (`id`,`type`,`phoneList`) VALUES (nullif(?, 0),?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `faq` (`id`,`question`,`answer`,`category`) VALUES (nullif(?, 0),?,?,?)";
            case 12:
                return "INSERT INTO `legal_document` (`id`,`category`,`updated`,`title`,`description`,`language`) VALUES (?,?,?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `remoteMessage` (`id`,`title`,`body`,`data`) VALUES (nullif(?, 0),?,?,?)";
            case 14:
                return "INSERT INTO `promotion_cinema` (`promotionId`,`cinemaId`) VALUES (?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `promotion` (`id`,`name`,`coverUrl`,`validSince`,`validUntil`,`partner`,`type`,`partnerLogoUrl`,`redemptionChannels`,`quotaPerCustomerRemaining`,`quotaPerDayRemaining`,`totalQuotaRemaining`,`sortingOrder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT INTO `promotion_movie` (`promotionId`,`movieId`) VALUES (?,?)";
            case 17:
                return "INSERT INTO `promotion_day` (`promotionId`,`day`) VALUES (?,?)";
            case 18:
                return "INSERT INTO `schedule_date` (`id`,`movie_id`,`date`) VALUES (nullif(?, 0),?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `ticket` (`bookingNumber`,`orderId`,`cinemaId`,`showTime`,`movieDuration`,`cinema`,`movie`,`showInfo`,`seats`,`tax`,`status`,`price`,`ticketType`,`createdOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalArgumentException("No table for insert kind " + kind);
        }
    }

    /**
     * Placeholders are 1-based and follow the column order of createQuery for the same kind; the
     * entity is cast to that kind's class, so a row of another table throws ClassCastException.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0: {
                MovieEntity movie = (MovieEntity) entity;
                JsonConverter json = ((DaoRegistry) dao).jsonConverter;
                text(statement, 1, movie.id);
                text(statement, 2, movie.title);
                text(statement, 3, movie.posterUrl);
                text(statement, 4, movie.coverUrl);
                text(statement, 5, movie.wideScreenUrl);
                // genreList and systemTypeList are each stored as one JSON text value through the
                // same converter, not as separate rows.
                text(statement, 6, json.encodeList(movie.genreList));
                // Dates go in as epoch milliseconds in an integer column, as they also do in kinds
                // 12, 15 and 18.
                statement.bindLong(7, JsonConverter.toEpochMillis(movie.releaseDate));
                statement.bindLong(8, movie.runtime);
                text(statement, 9, movie.rating);
                text(statement, 10, json.encodeList(movie.systemTypeList));
                // Booleans are stored as 1 for true and 0 for false, since SQLite has no boolean
                // type.
                statement.bindLong(11, movie.hasSneakPreview ? 1 : 0);
                statement.bindLong(12, movie.hasAdvanceTicket ? 1 : 0);
                statement.bindLong(13, movie.isCoverFeatured ? 1 : 0);
                statement.bindLong(14, movie.isFeatured ? 1 : 0);
                text(statement, 15, movie.status);
                statement.bindLong(16, movie.sortingOrder);
                break;
            }
            case 1: {
                FavouriteMovieEntity movie = (FavouriteMovieEntity) entity;
                text(statement, 1, movie.movieId);
                text(statement, 2, movie.posterUrl);
                break;
            }
            case 7: {
                AdsEntity ad = (AdsEntity) entity;
                // The ad id is bound as given, and this query has no nullif, so an id of 0 is
                // stored as 0.
                statement.bindLong(1, ad.id);
                text(statement, 2, ad.bannerUrl);
                text(statement, 3, ad.slot);
                text(statement, 4, ad.linkUrl);
                // The enum is stored by its constant name, so renaming a constant changes the text
                // later rows hold; a null linkTarget becomes SQL NULL.
                text(statement, 5, ad.linkTarget == null ? null : ad.linkTarget.name());
                break;
            }
            case 8: {
                CinemaRecentSearch search = (CinemaRecentSearch) entity;
                // cinemaId fills the id column, so a cinemaId of 0 becomes NULL through the nullif
                // in the query.
                statement.bindLong(1, search.cinemaId);
                text(statement, 2, search.searchText);
                break;
            }
            case 9: {
                ContactUsEntity contact = (ContactUsEntity) entity;
                statement.bindLong(1, contact.id);
                text(statement, 2, contact.type);
                // The phone numbers are stored as one JSON text value built by the converter of
                // ScreeningDaos.
                text(statement, 3, ((ScreeningDaos) dao).jsonConverter.encodeList(contact.phoneList));
                break;
            }
            case 11: {
                FaqEntity faq = (FaqEntity) entity;
                statement.bindLong(1, faq.id);
                text(statement, 2, faq.question);
                text(statement, 3, faq.answer);
                text(statement, 4, faq.category);
                break;
            }
            case 12: {
                LegalDocumentEntity document = (LegalDocumentEntity) entity;
                // Bound as a real id because this kind's query has no nullif; a second insert with
                // the same id fails under plain INSERT.
                statement.bindLong(1, document.id);
                text(statement, 2, document.category);
                statement.bindLong(3, JsonConverter.toEpochMillis(document.updated));
                text(statement, 4, document.title);
                text(statement, 5, document.description);
                text(statement, 6, document.language);
                break;
            }
            case 13: {
                RemoteMessageEntity message = (RemoteMessageEntity) entity;
                statement.bindLong(1, message.id);
                text(statement, 2, message.title);
                text(statement, 3, message.body);
                text(statement, 4, message.data);
                break;
            }
            case 14: {
                PromotionCinemaEntity row = (PromotionCinemaEntity) entity;
                text(statement, 1, row.promotionId);
                text(statement, 2, row.cinemaId);
                break;
            }
            case 15: {
                PromotionEntity promotion = (PromotionEntity) entity;
                text(statement, 1, promotion.id);
                text(statement, 2, promotion.name);
                text(statement, 3, promotion.coverUrl);
                statement.bindLong(4, JsonConverter.toEpochMillis(promotion.validSince));
                statement.bindLong(5, JsonConverter.toEpochMillis(promotion.validUntil));
                text(statement, 6, promotion.partner);
                text(statement, 7, promotion.type);
                text(statement, 8, promotion.partnerLogoUrl);
                // redemptionChannels is stored as JSON text through the field named converter on
                // ShowtimeDaos.
                text(statement, 9, ((ShowtimeDaos) dao).converter.encodeList(promotion.redemptionChannels));
                // The three quota fields are nullable Integers, so a missing quota is stored as
                // SQL NULL rather than 0.
                number(statement, 10, promotion.quotaPerCustomerRemaining);
                number(statement, 11, promotion.quotaPerDayRemaining);
                number(statement, 12, promotion.totalQuotaRemaining);
                statement.bindLong(13, promotion.sortingOrder);
                break;
            }
            case 16: {
                PromotionMovieEntity row = (PromotionMovieEntity) entity;
                text(statement, 1, row.promotionId);
                text(statement, 2, row.movieId);
                break;
            }
            case 17: {
                PromotionDayEntity row = (PromotionDayEntity) entity;
                text(statement, 1, row.promotionId);
                statement.bindLong(2, row.day);
                break;
            }
            case 18: {
                ScheduleDateEntity row = (ScheduleDateEntity) entity;
                // An id of 0 becomes NULL via nullif, yet the query is plain INSERT, so repeating
                // a non-zero id fails.
                statement.bindLong(1, row.id);
                text(statement, 2, row.movieId);
                statement.bindLong(3, JsonConverter.toEpochMillis(row.date));
                break;
            }
            case 19: {
                TicketEntity ticket = (TicketEntity) entity;
                // The kotlinx Json instance from the ticket DAO's parser serializes each nested
                // object column with that type's own serializer.
                Json json = ((TicketDaos) dao).jsonParser.getJson();
                text(statement, 1, ticket.bookingNumber);
                text(statement, 2, ticket.orderId);
                text(statement, 3, ticket.cinemaId);
                statement.bindLong(4, ticket.showTime);
                statement.bindLong(5, ticket.movieDuration);
                // Each nested column holds JSON text or, when the field is null, SQL NULL;
                // encodeToString is only reached for non-null values.
                text(statement, 6, ticket.cinema == null ? null : json.encodeToString(TicketCinema.Companion.serializer(), ticket.cinema));
                text(statement, 7, ticket.movie == null ? null : json.encodeToString(TicketMovie.Companion.serializer(), ticket.movie));
                text(statement, 8, ticket.showInfo == null ? null : json.encodeToString(TicketShowInfo.Companion.serializer(), ticket.showInfo));
                // seats is written as one JSON array through ListSerializer wrapped around the
                // seat serializer.
                text(statement, 9, ticket.seats == null ? null : json.encodeToString(BuiltinSerializersKt.ListSerializer(TicketSeat.Companion.serializer()), ticket.seats));
                text(statement, 10, ticket.tax == null ? null : json.encodeToString(TicketTax.Companion.serializer(), ticket.tax));
                text(statement, 11, ticket.status);
                // price is bound as a REAL with bindDouble, so fractional amounts keep their
                // decimals.
                statement.bindDouble(12, ticket.price);
                // Stored by enum constant name; a null ticketType becomes SQL NULL.
                text(statement, 13, ticket.ticketType == null ? null : ticket.ticketType.name());
                statement.bindLong(14, ticket.createdOn);
                break;
            }
            default:
                throw new IllegalArgumentException("No table for insert kind " + kind);
        }
    }

    /**
     * Package-visible so UpdateAdapters can reuse it; null goes to bindNull, so no null string
     * ever reaches bindString.
     */
    static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Checks for null before unboxing, which would otherwise throw NullPointerException; for
     * example 3 binds 3 and null binds NULL.
     */
    static void number(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
