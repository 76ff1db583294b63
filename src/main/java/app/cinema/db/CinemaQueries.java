/*
 * Builds insert adapter kind 10 and statement kind 4 on the given database; the class has no
 * fields or other members.
 */
package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class CinemaQueries {

	public CinemaQueries(RoomDatabase database) {
		super();
		new InsertAdapters(this, database, 10);
		new SqlStatements(this, database, 4);
	}
}
