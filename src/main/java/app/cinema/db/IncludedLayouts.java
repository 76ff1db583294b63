package app.cinema.db;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import data.systemid.InsertAdapters;
import data.systemid.UpdateAdapters;

/**
 * The schedule date DAO: adapter upserts the show dates of the cached movies.
 */
public final class IncludedLayouts {
    public final RoomDatabase database;
    public final EntityUpsertionAdapter adapter;
    public final int kind;

    public IncludedLayouts(RoomDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
        this.adapter = new EntityUpsertionAdapter(new InsertAdapters(this, database, 18), new UpdateAdapters(this, database, 1));
    }
}
