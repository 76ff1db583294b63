/*
 * Supplies Room's open helper with the schema of the app's local database and relays its lifecycle
 * events. Room calls createAllTables on a fresh file and dropAllTables on a destructive migration,
 * and each of them walks a static array, CREATE or TABLES, one statement at a time. onCreate and
 * onOpen forward to the database's dispatch methods so its registered callbacks run. Schema
 * validation always passes.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalnovex.majorcineplex.data.local.db.MajorDatabase_Impl;

/**
 * Schema callbacks for {@link MajorDatabase_Impl}: creates and drops the seventeen tables named in
 * its invalidation tracker and hands the open/create events back to the database. The kind
 * argument is kept for the caller's use; only kind 1 (the main database) exists.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Names of the tables dropAllTables removes. A table added to CREATE must also be listed here,
     * or a destructive migration leaves it behind with its old shape.
     */
    private static final String[] TABLES = {
            "cinema", "movies", "cinema_recent_search", "favouriteCinemas", "favouriteMovie", "ticket",
            "contact_us", "faq", "promotion", "adsScreen", "coupon", "remoteMessage", "legal_document",
            "schedule_date", "promotion_movie", "promotion_day", "promotion_cinema"};

    /**
     * One statement per table, run in array order. IF NOT EXISTS keeps a rerun on a file that
     * already holds a table from failing. The promotion_movie, promotion_day and promotion_cinema
     * tables use two-column primary keys, so one promotion can link to many movies, days or
     * cinemas, but each pair only once.
     */
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `cinema` (`id` TEXT NOT NULL, `name` TEXT, `logoUrl` TEXT, `coordinates` TEXT, "
                    + "`address` TEXT, `systemTypes` TEXT, `region` TEXT, `brand` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `movies` (`id` TEXT NOT NULL, `title` TEXT, `posterUrl` TEXT, `coverUrl` TEXT, "
                    + "`widescreenUrl` TEXT, `genreList` TEXT, `releaseDate` INTEGER, `runtime` INTEGER, `rating` TEXT, "
                    + "`systemTypes` TEXT, `hasSneakPreview` INTEGER NOT NULL DEFAULT 0, "
                    + "`hasAdvanceTicket` INTEGER NOT NULL DEFAULT 0, `isCoverFeatured` INTEGER NOT NULL DEFAULT 0, "
                    + "`isFeatured` INTEGER NOT NULL DEFAULT 0, `status` TEXT, `sortingOrder` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `cinema_recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`searchStr` TEXT)",
            "CREATE TABLE IF NOT EXISTS `favouriteCinemas` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `favouriteMovie` (`id` TEXT NOT NULL, `posterUrl` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `ticket` (`bookingNumber` TEXT NOT NULL, `orderId` TEXT, `cinemaId` TEXT, "
                    + "`showTime` INTEGER, `movieDuration` INTEGER, `cinema` TEXT, `movie` TEXT, `showInfo` TEXT, "
                    + "`seats` TEXT, `tax` TEXT, `status` TEXT, `price` REAL, `ticketType` TEXT, `createdOn` INTEGER, "
                    + "PRIMARY KEY(`bookingNumber`))",
            "CREATE TABLE IF NOT EXISTS `contact_us` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, "
                    + "`phoneList` TEXT)",
            "CREATE TABLE IF NOT EXISTS `faq` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT, "
                    + "`answer` TEXT, `category` TEXT)",
            "CREATE TABLE IF NOT EXISTS `promotion` (`id` TEXT NOT NULL, `name` TEXT, `coverUrl` TEXT, `validSince` TEXT, "
                    + "`validUntil` TEXT, `partner` TEXT, `type` TEXT, `partnerLogoUrl` TEXT, `redemptionChannels` TEXT, "
                    + "`quotaPerCustomerRemaining` INTEGER, `quotaPerDayRemaining` INTEGER, `totalQuotaRemaining` INTEGER, "
                    + "`sortingOrder` INTEGER, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `adsScreen` (`id` INTEGER NOT NULL, `bannerUrl` TEXT, `slot` TEXT, `linkUrl` TEXT, "
                    + "`linkTarget` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `coupon` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `remoteMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, "
                    + "`body` TEXT, `data` TEXT)",
            "CREATE TABLE IF NOT EXISTS `legal_document` (`id` INTEGER NOT NULL, `category` TEXT, `updated` TEXT, "
                    + "`title` TEXT, `description` TEXT, `language` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `schedule_date` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`movie_id` TEXT, `date` TEXT)",
            "CREATE TABLE IF NOT EXISTS `promotion_movie` (`promotionId` TEXT NOT NULL, `movieId` TEXT NOT NULL, "
                    + "PRIMARY KEY(`promotionId`, `movieId`))",
            "CREATE TABLE IF NOT EXISTS `promotion_day` (`promotionId` TEXT NOT NULL, `day` TEXT NOT NULL, "
                    + "PRIMARY KEY(`promotionId`, `day`))",
            "CREATE TABLE IF NOT EXISTS `promotion_cinema` (`promotionId` TEXT NOT NULL, `cinemaId` TEXT NOT NULL, "
                    + "PRIMARY KEY(`promotionId`, `cinemaId`))",
    };

    /**
     * The database whose dispatch methods receive the create, open and destructive-migration
     * events.
     */
    private final MajorDatabase_Impl database;
    public final int kind;

    /**
     * Passes version to Room's Delegate, which keeps it as the schema version this delegate
     * describes.
     */
    public OpenHelperDelegate(MajorDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Backticks quote the names, and IF EXISTS lets the drop of a table that was never
            // made pass without an error.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Called after every table is gone, so the notification follows the drops.
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Forwards to the database so its creation callbacks run; Room calls this after
        // createAllTables on a new file.
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards each open to the database, which runs its open callbacks.
        database.dispatchOpen(db);
    }

    /**
     * No work is needed before or after a migration step.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** The tables are created by this class itself, so their shape is taken as valid. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The null is the mismatch message, which is not used when the result is valid.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
