/*
 * Builds one EntityUpsertionAdapter from insert adapter kind 17 and update adapter kind 4, which
 * inserts and switches to the update when the key already exists.
 */
package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.UpdateAdapters;
import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertionAdapter;

public final class TicketFlowHolder {

	public final RoomDatabase database;

	public final EntityUpsertionAdapter flow;

	public TicketFlowHolder(RoomDatabase database) {
		super();
		this.database = database;
		this.flow = new EntityUpsertionAdapter(new InsertAdapters(this, database, 17), new UpdateAdapters(this, database, 4));
	}
}
