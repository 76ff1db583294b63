/*
 * Pairs insert adapter kind 14 with update adapter kind 2 in an EntityUpsertionAdapter, which
 * inserts first and updates when the insert hits a unique-key conflict.
 */
package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.UpdateAdapters;
import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertionAdapter;

public final class CinemaFlowHolder {

    public final RoomDatabase database;

    public final EntityUpsertionAdapter cinemaFlow;

    public CinemaFlowHolder(RoomDatabase database) {
        super();
        this.database = database;
        this.cinemaFlow = new EntityUpsertionAdapter(new InsertAdapters(this, database, 14), new UpdateAdapters(this, database, 2));
    }
}
