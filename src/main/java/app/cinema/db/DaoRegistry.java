/*
 * Groups a Room database with two insert adapters (kinds 0 and 1), three shared statements (kinds
 * 0, 8 and 10) and a JsonConverter. Each adapter and statement is built with this registry as its
 * owner, and SwitchDispatcher kind 4 passes the registry to DaoTransactions.storeRegistry.
 */
package app.cinema.db;

import app.json.JsonConverter;
import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class DaoRegistry {

    public final RoomDatabase database;

    public final InsertAdapters cinemaDao;

    public final InsertAdapters favouriteDao;

    public final SqlStatements cinemaInsert;

    public final SqlStatements favouriteInsert;

    public final SqlStatements favouriteDelete;

    /**
     * The field initializer runs before the constructor body, so the converter exists before any
     * adapter is built.
     */
    public final JsonConverter jsonConverter = new JsonConverter();

    public DaoRegistry(RoomDatabase database) {
        super();
        this.database = database;

        this.cinemaDao = new InsertAdapters(this, database, 0);
        this.favouriteDao = new InsertAdapters(this, database, 1);

        this.cinemaInsert = new SqlStatements(this, database, 0);
        this.favouriteInsert = new SqlStatements(this, database, 8);
        this.favouriteDelete = new SqlStatements(this, database, 10);
    }
}
