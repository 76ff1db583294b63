/*
 * Runs a RoomSQLiteQuery on the owner's database and turns each cursor row into a list element.
 * Kind 0 builds FaqEntity objects from four columns, and any other kind collects the first column
 * as nullable strings. Each run closes the cursor and releases the query, so an instance is good
 * for a single call.
 */
package app.cinema.db;

import android.database.Cursor;
import app.model2.FaqEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CinemaQueryCallable implements Callable {

    public final RoomSQLiteQuery query;

    public final int kind;

    public final FavouriteDaos owner;

    public CinemaQueryCallable(FavouriteDaos favouriteQuery, RoomSQLiteQuery query, int i) {
        super();
        this.kind = i;
        this.owner = favouriteQuery;
        this.query = query;
    }

    /**
     * Columns are read by position, so the query's SELECT list must match the order read here.
     */
    public final ArrayList queryRows() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        FavouriteDaos owner = this.owner;
        switch (kind) {
            case 0: {
                // DBUtil.query runs without copying the cursor and without a cancellation signal.
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                ArrayList favourite;
                try {
                    // Presizing with getCount avoids regrowing the list. An empty result gives an
                    // empty list, not null.
                    favourite = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(0);
                        String question = cursor.isNull(1) ? null : cursor.getString(1);
                        String answer = cursor.isNull(2) ? null : cursor.getString(2);
                        String category = cursor.isNull(3) ? null : cursor.getString(3);
                        // Example: the row (7, 'How?', NULL, 'Tickets') becomes FaqEntity(7,
                        // 'How?', null, 'Tickets').
                        favourite.add(new FaqEntity(id, question, answer, category));
                    }
                } finally {
                    // Closing and releasing happen even when mapping throws; after release the
                    // RoomSQLiteQuery must not be run again.
                    cursor.close();
                    query.release();
                }
                return favourite;
            }
            default: {
                Cursor cursor = DBUtil.query(owner.database, query, false, null);
                ArrayList favourite;
                try {
                    favourite = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL in column 0 is added as a null element, so the returned list may
                        // contain nulls.
                        favourite.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return favourite;
            }
        }
    }

    @Override
    public final Object call() {
        // Every branch calls queryRows, which chooses the mapping from kind on its own.
        switch (this.kind) {
            case 0:
                return this.queryRows();
            case 1:
                return this.queryRows();
            default:
                return this.queryRows();
        }
    }
}
