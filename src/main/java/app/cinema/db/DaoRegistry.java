package app.cinema.db;

import app.json.JsonConverter;
import androidx.room.RoomDatabase;

public final class DaoRegistry {

    public final RoomDatabase database;

    public final RegistryInsertAdapter cinemaDao;

    public final RegistryInsertAdapter favouriteDao;

    public final RegistryStatement cinemaInsert;

    public final RegistryStatement favouriteInsert;

    public final RegistryStatement favouriteDelete;

    public final JsonConverter mutex = new JsonConverter();

    public DaoRegistry(RoomDatabase database) {
        super();
        this.database = database;

        this.cinemaDao = new RegistryInsertAdapter(this, database, 0);
        this.favouriteDao = new RegistryInsertAdapter(this, database, 1);

        this.cinemaInsert = new RegistryStatement(database, 0);
        this.favouriteInsert = new RegistryStatement(database, 1);
        this.favouriteDelete = new RegistryStatement(database, 2);
    }
}
