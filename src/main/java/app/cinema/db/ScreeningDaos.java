/*
 * Bundles a Room database with insert adapter kind 9, statement kind 3 and a JsonConverter of its
 * own. SwitchDispatcher kind 2 passes an instance to DaoTransactions.storeScreenings.
 */
package app.cinema.db;

import app.json.JsonConverter;
import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class ScreeningDaos {

	public final RoomDatabase database;

	public final InsertAdapters insertScreening;

	public final SqlStatements query;

	public final JsonConverter jsonConverter = new JsonConverter();

	public ScreeningDaos(RoomDatabase database) {
		super();
		this.database = database;
		this.insertScreening = new InsertAdapters(this, database, 9);
		this.query = new SqlStatements(this, database, 3);
	}
}
