/*
 * A shared Room delete on the ticket table: kind 0 removes every row, and kind 1 and any other
 * kind delete by a two-parameter time test.
 */
package app.cinema.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TicketDeleteQuery extends SharedSQLiteStatement {

	public final int kind;

	public TicketDeleteQuery(RoomDatabase database, int i) {
		super(database);
		this.kind = i;
	}

	@Override
	public final String createQuery() {
		switch (this.kind) {
			case 0:
				return "DELETE FROM ticket";
			case 1:
				// Deletes rows where the first bound value is less than showTime + movieDuration +
				// the second. Binding 1000 and 60 removes rows whose sum exceeds 940.
				return "DELETE FROM ticket WHERE ? < (showTime + movieDuration+ ?)";
		}

		return "DELETE FROM ticket WHERE ? < (showTime + movieDuration+ ?)";
	}
}
