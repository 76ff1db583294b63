/*
 * A shared Room delete statement whose SQL depends on kind: 0 empties favouriteCinemas and 1
 * removes the row matching the bound id.
 */
package app.cinema.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavouriteDeleteQuery extends SharedSQLiteStatement {

	public final int kind;

	public FavouriteDeleteQuery(RoomDatabase database, int i) {
		super(database);
		this.kind = i;
	}

	@Override
	public final String createQuery() {
		switch (this.kind) {
			case 0:
				return "DELETE FROM favouriteCinemas";
			case 1:
				return "DELETE FROM favouriteCinemas WHERE id =?";
		}
		// Any other kind also gets the delete-by-id form, which needs an id bound at index 1.
		return "DELETE FROM favouriteCinemas WHERE id =?";
	}
}
