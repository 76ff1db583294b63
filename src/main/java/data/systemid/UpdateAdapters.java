/*
 * Builds UPDATE statements for Room per kind, each rewriting all of a row's columns and locating
 * the row by its key. bind fills the SET placeholders first and then binds the key again for the
 * WHERE clause, so a kind with n columns and a k-column key takes n + k values. Kinds above 3 fall
 * to the promotion_day query rather than failing.
 */
package data.systemid;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.JsonConverter;
import app.model2.LegalDocumentEntity;
import app.model2.PromotionCinemaEntity;
import app.model2.PromotionDayEntity;
import app.model2.PromotionMovieEntity;
import app.model2.ScheduleDateEntity;

/**
 * The update halves of the app/cinema/db upserts, one kind per table (the insert halves are
 * InsertAdapters 12, 18, 14, 16, 17).
 */
public final class UpdateAdapters extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Stored but not read anywhere in this class.
     */
    public final Object dao;
    public final int kind;

    public UpdateAdapters(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                // Seven placeholders: the six columns, then the id again for the WHERE clause.
                return "UPDATE `legal_document` SET `id` = ?,`category` = ?,`updated` = ?,`title` = ?,`description` = ?,`language` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE `schedule_date` SET `id` = ?,`movie_id` = ?,`date` = ? WHERE `id` = ?";
            case 2:
                // Both SET columns are also the key, and bind passes the same values to SET and
                // WHERE, so an existing pair is rewritten unchanged and only a matching row counts
                // as updated.
                return "UPDATE `promotion_cinema` SET `promotionId` = ?,`cinemaId` = ? WHERE `promotionId` = ? AND `cinemaId` = ?";
            case 3:
                return "UPDATE `promotion_movie` SET `promotionId` = ?,`movieId` = ? WHERE `promotionId` = ? AND `movieId` = ?";
            default:
                return "UPDATE `promotion_day` SET `promotionId` = ?,`day` = ? WHERE `promotionId` = ? AND `day` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // Nullable text goes through InsertAdapters.text so null fields bind SQL NULL.
        switch (kind) {
            case 0: {
                LegalDocumentEntity document = (LegalDocumentEntity) entity;
                statement.bindLong(1, document.id);
                InsertAdapters.text(statement, 2, document.category);
                statement.bindLong(3, JsonConverter.toEpochMillis(document.updated));
                InsertAdapters.text(statement, 4, document.title);
                InsertAdapters.text(statement, 5, document.description);
                InsertAdapters.text(statement, 6, document.language);
                // The id bound again at 7 selects the row; since SET uses the same id, the key
                // never changes through this statement.
                statement.bindLong(7, document.id);
                break;
            }
            case 1: {
                ScheduleDateEntity row = (ScheduleDateEntity) entity;
                statement.bindLong(1, row.id);
                InsertAdapters.text(statement, 2, row.movieId);
                statement.bindLong(3, JsonConverter.toEpochMillis(row.date));
                // Index 4 repeats the id for the WHERE clause.
                statement.bindLong(4, row.id);
                break;
            }
            case 2: {
                PromotionCinemaEntity row = (PromotionCinemaEntity) entity;
                InsertAdapters.text(statement, 1, row.promotionId);
                InsertAdapters.text(statement, 2, row.cinemaId);
                InsertAdapters.text(statement, 3, row.promotionId);
                InsertAdapters.text(statement, 4, row.cinemaId);
                break;
            }
            case 3: {
                PromotionMovieEntity row = (PromotionMovieEntity) entity;
                InsertAdapters.text(statement, 1, row.promotionId);
                InsertAdapters.text(statement, 2, row.movieId);
                InsertAdapters.text(statement, 3, row.promotionId);
                InsertAdapters.text(statement, 4, row.movieId);
                break;
            }
            // Any kind other than 0 to 3 casts the entity to PromotionDayEntity, so passing
            // another row type there throws ClassCastException.
            default: {
                PromotionDayEntity row = (PromotionDayEntity) entity;
                InsertAdapters.text(statement, 1, row.promotionId);
                statement.bindLong(2, row.day);
                InsertAdapters.text(statement, 3, row.promotionId);
                statement.bindLong(4, row.day);
                break;
            }
        }
    }
}
