/*
 * Holds a Room database with insert adapter kind 19, a delete-all ticket statement and a
 * TicketJsonParser, and turns stored text into ConfirmationType. SwitchDispatcher's default branch
 * passes it to storeTickets.
 */
package app.cinema.db;

import app.json.TicketJsonParser;
import app.model.ConfirmationType;
import data.systemid.InsertAdapters;
import androidx.room.RoomDatabase;

public final class TicketDaos {

	public final RoomDatabase database;

	public final InsertAdapters insert;

	public final TicketDeleteQuery deleteQuery;

	public final TicketJsonParser jsonParser = new TicketJsonParser();

	public TicketDaos(RoomDatabase database) {
		super();
		this.database = database;
		this.insert = new InsertAdapters(this, database, 19);
		this.deleteQuery = new TicketDeleteQuery(database, 0);
		new TicketDeleteQuery(database, 1);
	}

	/**
	 * Accepts exactly ADVANCE, SNEAK_PEEK or NORMAL and never reads dao. Any other text, lower
	 * case included, throws IllegalArgumentException with the value appended, and null throws
	 * NullPointerException.
	 */
	public static final ConfirmationType parseType(TicketDaos dao, String value) {
		ConfirmationType type;

		switch (value) {
			case "ADVANCE":
				type = ConfirmationType.ADVANCE;
				break;
			case "SNEAK_PEEK":
				type = ConfirmationType.SNEAK_PEEK;
				break;
			case "NORMAL":
				type = ConfirmationType.NORMAL;
				break;
			default:
				throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
		}

		return type;
	}
}
