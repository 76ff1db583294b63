/*
 * Holds one database handle and the statement helpers built on it; the constructor passes this
 * object and that same database to the upsert adapter and the delete statement.
 */
package app.cinema.db;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import app.json.JsonConverter;
import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import data.systemid.UpdateAdapters;

/**
 * The legal document DAO: insert upserts documents, deleteQuery clears one category in one
 * language.
 */
public final class NoticeDao {
    public final RoomDatabase database;
    public final EntityUpsertionAdapter insert;
    public final SqlStatements deleteQuery;
    public final JsonConverter json = new JsonConverter();

    public NoticeDao(RoomDatabase database) {
        this.database = database;
        // Room's upsertion adapter tries the insert and falls back to the update when a unique key
        // already exists.
        this.insert = new EntityUpsertionAdapter(new InsertAdapters(this, database, 12), new UpdateAdapters(this, database, 0));
        this.deleteQuery = new SqlStatements(this, database, 9);
    }
}
