package app.cinema.db;

import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import logging.DefaultLogger;
import androidx.room.RoomDatabase;
import serialization.BuiltinSerializers;

public final class CinemaQueries {

	public CinemaQueries(RoomDatabase database) {
		super();
		BuiltinSerializers.forClass(DefaultLogger.class);
		new InsertAdapters(this, database, 10);
		new SqlStatements(this, database, 4);
	}
}
