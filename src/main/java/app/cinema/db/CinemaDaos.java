/*
 * Holds a Room database and builds the favourite-cinema insert and delete statements on it, each
 * chosen by its kind argument.
 */
package app.cinema.db;

import androidx.room.RoomDatabase;

public final class CinemaDaos {

	public final RoomDatabase database;

	public final CinemaInsertAdapter replaceFavourite;

	public final CinemaInsertAdapter insertFavourite;

	public final FavouriteDeleteQuery deleteAll;

	public final FavouriteDeleteQuery deleteFavourite;

	public CinemaDaos(RoomDatabase database) {
		super();
		this.database = database;
		new CinemaInsertAdapter(this, database, 0);
		// Kind 1 uses INSERT OR REPLACE and kind 2 INSERT OR IGNORE, so a conflicting favourite
		// row is either overwritten or kept.
		this.replaceFavourite = new CinemaInsertAdapter(this, database, 1);
		this.insertFavourite = new CinemaInsertAdapter(this, database, 2);

		this.deleteAll = new FavouriteDeleteQuery(database, 0);

		this.deleteFavourite = new FavouriteDeleteQuery(database, 1);
	}
}
