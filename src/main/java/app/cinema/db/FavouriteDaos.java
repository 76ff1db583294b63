/*
 * Pairs a Room database with insert adapter kind 11 and statement kind 5. CinemaQueryCallable
 * reads its database, and SwitchDispatcher kind 3 passes it to storeFavourites.
 */
package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class FavouriteDaos {

	public final RoomDatabase database;

	public final InsertAdapters fetchQuery;

	public final SqlStatements updateQuery;

	public FavouriteDaos(RoomDatabase database) {
		super();
		this.database = database;
		this.fetchQuery = new InsertAdapters(this, database, 11);
		this.updateQuery = new SqlStatements(this, database, 5);
	}
}
