/*
 * Holds one reusable DELETE statement per kind; kinds 2, 6 and 9 have placeholders the caller must
 * bind before running, and the rest empty a whole table.
 */
package data.systemid;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared delete statements of the app/cinema/db DAOs, one kind per statement; dao is the DAO
 * that owns it.
 */
public final class SqlStatements extends SharedSQLiteStatement {
    public final Object dao;
    public final int kind;

    public SqlStatements(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM movies";
            case 1:
                return "DELETE FROM adsScreen";
            case 2:
                // Removes one search row by id, bound at index 1.
                return "DELETE FROM cinema_recent_search WHERE id = ?";
            case 3:
                return "DELETE FROM contact_us";
            case 4:
                return "DELETE FROM coupon";
            case 5:
                return "DELETE FROM faq";
            case 6:
                return "DELETE FROM remoteMessage WHERE id = ?";
            case 7:
                return "DELETE FROM promotion";
            case 8:
                return "DELETE FROM schedule_date";
            case 9:
                // Two parameters, category at index 1 and language at index 2, so only that
                // category's documents in that language are removed.
                return "DELETE FROM legal_document WHERE category = ? AND language = ?";
            default:
                // Every kind outside 0 to 9 lands here and clears all favourite movies instead of
                // failing.
                return "DELETE FROM favouriteMovie";
        }
    }
}
