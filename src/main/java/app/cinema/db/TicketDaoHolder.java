/*
 * Pairs a Room database with insert adapter kind 13 and statement kind 6. BindAndRunCallable runs
 * ticketQuery, and SwitchDispatcher kind 5 opens its transaction on this database.
 */
package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class TicketDaoHolder {

	public final RoomDatabase database;

	public final InsertAdapters ticketInsert;

	public final SqlStatements ticketQuery;

	public TicketDaoHolder(RoomDatabase database) {
		super();
		this.database = database;

		this.ticketInsert = new InsertAdapters(this, database, 13);
		this.ticketQuery = new SqlStatements(this, database, 6);
	}
}
