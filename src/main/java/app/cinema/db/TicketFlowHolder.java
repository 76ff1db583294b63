package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.UpdateAdapters;
import androidx.room.RoomDatabase;
import upsert.UpsertAdapter;

public final class TicketFlowHolder {

	public final RoomDatabase database;

	public final UpsertAdapter flow;

	public TicketFlowHolder(RoomDatabase database) {
		super();
		this.database = database;
		this.flow = new UpsertAdapter(new InsertAdapters(this, database, 17), new UpdateAdapters(this, database, 4));
	}
}
