/*
 * Runs the holder's shared ticket statement once, with flag bound to its only parameter, inside a
 * Room transaction, and returns Unit.
 */
package app.cinema.db;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

public final class BindAndRunCallable implements Callable {

	public final TicketDaoHolder daos;

	public final int flag;

	public BindAndRunCallable(TicketDaoHolder ticketsDao, int visited) {
		this.daos = ticketsDao;
		this.flag = visited;
	}

	@Override
	public final Object call() {
		final RoomDatabase database = this.daos.database;
		final SharedSQLiteStatement deleteTickets = this.daos.ticketQuery;
		// The statement is acquired before binding and released in the outer finally, so it goes
		// back to the SharedSQLiteStatement even when the update throws.
		final SupportSQLiteStatement statement = deleteTickets.acquire();
		int argIndex = 1;
		statement.bindLong(argIndex, this.flag);
		try {
			// endTransaction commits only if setTransactionSuccessful was reached; a throwing
			// executeUpdateDelete leaves the change rolled back.
			database.beginTransaction();
			try {
				statement.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			deleteTickets.release(statement);
		}
		return Unit.INSTANCE;
	}
}
