/*
 * Holds a Room database with insert adapter kind 7 and statement kind 1, and turns stored text
 * back into LinkTarget values. SwitchDispatcher kind 0 passes it to storePlatforms.
 */
package app.cinema.db;

import app.model.LinkTarget;
import data.systemid.InsertAdapters;
import data.systemid.SqlStatements;
import androidx.room.RoomDatabase;

public final class PlatformDao {

    public final RoomDatabase database;

    public final InsertAdapters insert;

    public final SqlStatements query;

    public PlatformDao(RoomDatabase database) {
        this.database = database;
        this.insert = new InsertAdapters(this, database, 7);
        this.query = new SqlStatements(this, database, 1);
    }

    /**
     * Matches exact upper-case names only and never reads dao. 'BROWSER' gives LinkTarget.BROWSER,
     * while 'browser' or any other text throws IllegalArgumentException naming the value, and a
     * null value throws NullPointerException from the string switch.
     */
    public static final LinkTarget parsePlatform(PlatformDao dao, String value) {
        LinkTarget linkTarget;

        switch (value) {
            case "APP":
                linkTarget = LinkTarget.APP;
                break;
            case "BROWSER":
                linkTarget = LinkTarget.BROWSER;
                break;
            case "WEBVIEW":
                linkTarget = LinkTarget.WEBVIEW;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
        }

        return linkTarget;
    }
}
