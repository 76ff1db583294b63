package app.cinema.db;

import androidx.room.RoomDatabase;

import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;

/**
 * The recent cinema search DAO: primary is the database, secondary inserts a search and tertiary
 * deletes one by id.
 */
public final class TaggedHolder {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public TaggedHolder(RoomDatabase source) {
        kind = 0;
        this.primary = source;
        this.secondary = new InsertAdapters(this, source, 8);
        this.tertiary = new SqlStatements(this, source, 2);
    }
}
