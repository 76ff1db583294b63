/*
 * Bundles a Room database with insert adapter kind 15, statement kind 7 and a JsonConverter that
 * each instance creates before its constructor body runs.
 */
package app.cinema.db;

import app.json.JsonConverter;
import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class ShowtimeDaos {

	public final RoomDatabase database;

	public final InsertAdapters insert;

	public final SqlStatements query;

	public final JsonConverter converter = new JsonConverter();

	public ShowtimeDaos(RoomDatabase database) {
		super();
		this.database = database;

		this.insert = new InsertAdapters(this, database, 15);
		this.query = new SqlStatements(this, database, 7);
	}
}
