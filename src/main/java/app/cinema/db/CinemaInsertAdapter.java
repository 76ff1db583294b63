/*
 * A Room insertion adapter whose SQL and binding depend on kind. Kind 0 targets the eight-column
 * cinema table with INSERT OR REPLACE, and kinds 1 and 2 write a single id into favouriteCinemas.
 * Room compiles the createQuery text and calls bind for each entity.
 */
package app.cinema.db;

import app.model2.FavouriteCinemaEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CinemaInsertAdapter extends EntityInsertionAdapter {

	public final int kind;

	public CinemaInsertAdapter(CinemaDaos cinemaDao, RoomDatabase database, int i) {
		super(database);
		this.kind = i;
	}

	@Override
	public final String createQuery() {
		switch (this.kind) {
			case 0:
				return "INSERT OR REPLACE INTO `cinema` (`id`,`name`,`logoUrl`,`coordinates`,`address`,`systemTypes`,`region`,`brand`) VALUES (?,?,?,?,?,?,?,?)";
			case 1:
				return "INSERT OR REPLACE INTO `favouriteCinemas` (`id`) VALUES (?)";
			case 2:
				return "INSERT OR IGNORE INTO `favouriteCinemas` (`id`) VALUES (?)";
		}

		// Any kind outside 0 to 2 falls back to the INSERT OR IGNORE form, so kind 5 behaves like
		// kind 2.
		return "INSERT OR IGNORE INTO `favouriteCinemas` (`id`) VALUES (?)";
	}

	@Override
	public final void bind(SupportSQLiteStatement statement, Object obj) {
		int kind = this.kind;

		switch (kind) {
			case 0:
				throw null;

			// Expects a FavouriteCinemaEntity, and any other object fails the cast with
			// ClassCastException. Only cinemaId is read, and it fills placeholder 1.
			case 1: {
				FavouriteCinemaEntity cinemaEntity = (FavouriteCinemaEntity) obj;

				String id = cinemaEntity.cinemaId;
				final int index = 1;
				switch (this.kind) {
					case 2: {
						// A null cinemaId is bound as SQL NULL instead of being passed to
						// bindString.
						if (id == null)
							statement.bindNull(index);
						else
							statement.bindString(index, id);
						break;
					}

					default: {
						if (id == null)
							statement.bindNull(index);
						else
							statement.bindString(index, id);
						break;
					}
				}
				break;
			}

			// Kind 2 and every other kind bind exactly as kind 1 does, because both inner branches
			// are identical.
			default: {
				FavouriteCinemaEntity cinemaEntity = (FavouriteCinemaEntity) obj;

				String id = cinemaEntity.cinemaId;
				final int index = 1;
				switch (this.kind) {
					case 2: {
						if (id == null)
							statement.bindNull(index);
						else
							statement.bindString(index, id);
						break;
					}

					default: {
						if (id == null)
							statement.bindNull(index);
						else
							statement.bindString(index, id);
						break;
					}
				}
				break;
			}
		}
	}
}
