/*
 * Room database implementation that builds the SQLite open helper, relays create,
 * destructive-migration and open events to registered callbacks, tracks and clears seventeen
 * tables, and hands out one lazily created instance of each data-access type. createOpenHelper
 * passes this database to the OpenHelperDelegate it builds, and the dispatch methods are the entry
 * points for those open-helper events. dispatchOpen stores the database and starts invalidation
 * tracking before any callback runs. The table list appears twice, in createInvalidationTracker
 * and clearAllTables, and the two must stay identical. Each accessor takes the database's monitor
 * only for its first creation and afterwards reads a volatile cache field without locking.
 */
package com.dalnovex.majorcineplex.data.local.db;

import android.content.Context;

import app.cinema.db.CinemaDaos;
import app.cinema.db.CinemaFlowHolder;
import app.cinema.db.CinemaQueries;
import app.cinema.db.DaoRegistry;
import app.cinema.db.FavouriteDaos;
import app.cinema.db.FavouriteFlowHolder;
import app.cinema.db.IncludedLayouts;
import app.cinema.db.NoticeDao;
import app.cinema.db.PlatformDao;
import app.cinema.db.ScreeningDaos;
import app.cinema.db.ShowtimeDaos;
import app.cinema.db.TaggedHolder;
import app.cinema.db.TicketDaoHolder;
import app.cinema.db.TicketDaos;
import app.cinema.db.TicketFlowHolder;

import delegates.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MajorDatabase_Impl extends MajorDatabase {
   /**
    * Cache for cinemaDaos(). It is volatile so that the unlocked first read in the accessor sees a
    * fully constructed instance published by another thread. Each cached field below follows the
    * same rule for its own accessor.
    */
   public volatile CinemaDaos cachedCinemaDaos;

   public volatile DaoRegistry cachedDaoRegistry;

   public volatile TaggedHolder cachedTaggedHolder;

   public volatile TicketDaos cachedTicketDaos;

   public volatile ScreeningDaos cachedScreeningDaos;

   public volatile FavouriteDaos cachedFavouriteDaos;

   public volatile ShowtimeDaos cachedShowtimeDaos;

   public volatile PlatformDao cachedPlatformDao;

   public volatile CinemaQueries cachedCinemaQueries;

   public volatile TicketDaoHolder cachedTicketDaoHolder;

   public volatile NoticeDao cachedNoticeDao;

   public volatile IncludedLayouts cachedIncludedLayouts;

   public volatile TicketFlowHolder cachedTicketFlowHolder;

   public volatile FavouriteFlowHolder cachedFavouriteFlowHolder;

   public volatile CinemaFlowHolder cachedCinemaFlowHolder;

   /**
    * The context and name are taken straight from config and passed on unchanged, so a null name
    * reaches the open helper configuration as null. The helper returned is whatever
    * config.sqliteOpenHelperFactory builds from this config.
    */
   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
      // The two hash strings go to RoomOpenHelper, which compares them on open with the schema
      // identity stored in the database file, so they must change together with the schema.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 32, 1), "323d62f31a5ccb4f286cbefeaebb8a0f", "ac267632e300f1cc9a3d6e7ec41a3f71");
      final Context context = config.context;
      final String name = config.name;
      final SupportSQLiteOpenHelper.Configuration _config = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
      return config.sqliteOpenHelperFactory.create(_config);
   }

   /** Called by the open helper delegate once the tables exist for the first time. */
   public final void dispatchCreate(final SupportSQLiteDatabase db) {
      // mCallbacks may be null when no callback was added to the builder, and then nothing runs.
      // Otherwise callbacks fire in list order.
      if (mCallbacks != null) {
         for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onCreate(db);
         }
      }
   }

   /** Called by the open helper delegate when the tables were dropped by a destructive migration. */
   public final void dispatchDestructiveMigration(final SupportSQLiteDatabase db) {
      // Uses the same null guard and list order as dispatchCreate.
      if (mCallbacks != null) {
         for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onDestructiveMigration(db);
         }
      }
   }

   /** Called by the open helper delegate on every open: starts invalidation tracking, then the callbacks. */
   public final void dispatchOpen(final SupportSQLiteDatabase db) {
      // Storing db first makes it the database RoomDatabase works on from here. The tracker is
      // initialised before the onOpen callbacks, so they run against a database whose change
      // tracking is already set up.
      mDatabase = db;
      internalInitInvalidationTracker(db);
      if (mCallbacks != null) {
         for (RoomDatabase.Callback callback : mCallbacks) {
            callback.onOpen(db);
         }
      }
   }

   @Override
   public final List getAutoMigrations(final Map autoMigrationSpecs) {
      // No automatic migrations are declared. The list is always empty and autoMigrationSpecs is
      // ignored.
      final List autoMigrations = new ArrayList<>();
      return autoMigrations;
   }

   /**
    * Both maps are empty, so no shadow tables and no views are declared. The 17 names after them
    * are the only table names passed to the invalidation tracker.
    */
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTablesMap = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "cinema", "movies", "cinema_recent_search", "favouriteCinemas", "favouriteMovie", "ticket", "contact_us", "faq", "promotion", "adsScreen", "coupon",
            "remoteMessage", "legal_document", "schedule_date", "promotion_movie", "promotion_day", "promotion_cinema");
   }

   /**
    * Empties every table named in createInvalidationTracker inside one transaction.
    */
   @Override
   public final void clearAllTables() {
      // Throws when called on the main thread unless the builder allowed main-thread queries.
      assertNotMainThread();
      final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
      try {
         // All deletes share one transaction, so if one DELETE throws, setTransactionSuccessful is
         // skipped and the tables keep their rows. Table names are backtick-quoted in the SQL.
         beginTransaction();
         for (String table : new String[] {"cinema", "movies", "cinema_recent_search", "favouriteCinemas", "favouriteMovie", "ticket", "contact_us", "faq", "promotion", "adsScreen", "coupon", "remoteMessage", "legal_document", "schedule_date", "promotion_movie", "promotion_day", "promotion_cinema"}) {
            db.execSQL("DELETE FROM `" + table + "`");
         }
         setTransactionSuccessful();
      } finally {
         // The finally block always ends the transaction and then forces a full WAL checkpoint,
         // even when a DELETE failed.
         endTransaction();
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         // SQLite rejects VACUUM inside a transaction. If this call was nested in an outer
         // transaction, inTransaction stays true after endTransaction and the vacuum is skipped.
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      // No auto-migration specs are required, so this always returns an empty set.
      HashSet requiredSpecs = new HashSet();
      return requiredSpecs;
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Every data-access type maps to an empty list, so none of them needs a type converter
      // supplied through the builder.
      HashMap map = new HashMap();
      map.put(CinemaDaos.class, Collections.emptyList());
      map.put(DaoRegistry.class, Collections.emptyList());
      map.put(TaggedHolder.class, Collections.emptyList());
      map.put(TicketDaos.class, Collections.emptyList());
      map.put(ScreeningDaos.class, Collections.emptyList());
      map.put(FavouriteDaos.class, Collections.emptyList());
      map.put(ShowtimeDaos.class, Collections.emptyList());
      map.put(PlatformDao.class, Collections.emptyList());
      map.put(CinemaQueries.class, Collections.emptyList());
      map.put(TicketDaoHolder.class, Collections.emptyList());
      map.put(NoticeDao.class, Collections.emptyList());
      map.put(IncludedLayouts.class, Collections.emptyList());
      map.put(TicketFlowHolder.class, Collections.emptyList());
      map.put(FavouriteFlowHolder.class, Collections.emptyList());
      map.put(CinemaFlowHolder.class, Collections.emptyList());
      return map;
   }

   @Override
   public final PlatformDao platformDao() {
      // Double-checked locking. The unlocked volatile read returns an existing instance without
      // contention. Inside the lock the null check repeats, so two threads racing here still
      // construct PlatformDao only once. Every accessor below follows this pattern and locks on
      // the same database object.
      if (this.cachedPlatformDao != null) {
         return this.cachedPlatformDao;
      } else {
         synchronized (this) {
            if (this.cachedPlatformDao == null) {
               this.cachedPlatformDao = new PlatformDao(this);
            }
            return this.cachedPlatformDao;
         }
      }
   }

   @Override
   public final CinemaDaos cinemaDaos() {
      if (this.cachedCinemaDaos != null) {
         return this.cachedCinemaDaos;
      } else {
         synchronized (this) {
            if (this.cachedCinemaDaos == null) {
               this.cachedCinemaDaos = new CinemaDaos(this);
            }
            return this.cachedCinemaDaos;
         }
      }
   }

   @Override
   public final TaggedHolder taggedHolder() {
      if (this.cachedTaggedHolder != null) {
         return this.cachedTaggedHolder;
      } else {
         synchronized (this) {
            if (this.cachedTaggedHolder == null) {
               this.cachedTaggedHolder = new TaggedHolder(this);
            }
            return this.cachedTaggedHolder;
         }
      }
   }

   @Override
   public final ScreeningDaos screeningDaos() {
      if (this.cachedScreeningDaos != null) {
         return this.cachedScreeningDaos;
      } else {
         synchronized (this) {
            if (this.cachedScreeningDaos == null) {
               this.cachedScreeningDaos = new ScreeningDaos(this);
            }
            return this.cachedScreeningDaos;
         }
      }
   }

   @Override
   public final CinemaQueries cinemaQueries() {
      if (this.cachedCinemaQueries != null) {
         return this.cachedCinemaQueries;
      } else {
         synchronized (this) {
            if (this.cachedCinemaQueries == null) {
               this.cachedCinemaQueries = new CinemaQueries(this);
            }
            return this.cachedCinemaQueries;
         }
      }
   }

   @Override
   public final FavouriteDaos favouriteDaos() {
      if (this.cachedFavouriteDaos != null) {
         return this.cachedFavouriteDaos;
      } else {
         synchronized (this) {
            if (this.cachedFavouriteDaos == null) {
               this.cachedFavouriteDaos = new FavouriteDaos(this);
            }
            return this.cachedFavouriteDaos;
         }
      }
   }

   @Override
   public final DaoRegistry daoRegistry() {
      if (this.cachedDaoRegistry != null) {
         return this.cachedDaoRegistry;
      } else {
         synchronized (this) {
            if (this.cachedDaoRegistry == null) {
               this.cachedDaoRegistry = new DaoRegistry(this);
            }
            return this.cachedDaoRegistry;
         }
      }
   }

   @Override
   public final TicketDaoHolder ticketDaoHolder() {
      if (this.cachedTicketDaoHolder != null) {
         return this.cachedTicketDaoHolder;
      } else {
         synchronized (this) {
            if (this.cachedTicketDaoHolder == null) {
               this.cachedTicketDaoHolder = new TicketDaoHolder(this);
            }
            return this.cachedTicketDaoHolder;
         }
      }
   }

   @Override
   public final NoticeDao noticeDao() {
      if (this.cachedNoticeDao != null) {
         return this.cachedNoticeDao;
      } else {
         synchronized (this) {
            if (this.cachedNoticeDao == null) {
               this.cachedNoticeDao = new NoticeDao(this);
            }
            return this.cachedNoticeDao;
         }
      }
   }

   @Override
   public final IncludedLayouts includedLayouts() {
      if (this.cachedIncludedLayouts != null) {
         return this.cachedIncludedLayouts;
      } else {
         synchronized (this) {
            if (this.cachedIncludedLayouts == null) {
               // Unlike the other accessors, this constructor receives a second argument, 0,
               // alongside the database.
               this.cachedIncludedLayouts = new IncludedLayouts(this, 0);
            }
            return this.cachedIncludedLayouts;
         }
      }
   }

   @Override
   public final TicketDaos ticketDaos() {
      if (this.cachedTicketDaos != null) {
         return this.cachedTicketDaos;
      } else {
         synchronized (this) {
            if (this.cachedTicketDaos == null) {
               this.cachedTicketDaos = new TicketDaos(this);
            }
            return this.cachedTicketDaos;
         }
      }
   }

   @Override
   public final TicketFlowHolder ticketFlowHolder() {
      if (this.cachedTicketFlowHolder != null) {
         return this.cachedTicketFlowHolder;
      } else {
         synchronized (this) {
            if (this.cachedTicketFlowHolder == null) {
               this.cachedTicketFlowHolder = new TicketFlowHolder(this);
            }
            return this.cachedTicketFlowHolder;
         }
      }
   }

   @Override
   public final FavouriteFlowHolder favouriteFlowHolder() {
      if (this.cachedFavouriteFlowHolder != null) {
         return this.cachedFavouriteFlowHolder;
      } else {
         synchronized (this) {
            if (this.cachedFavouriteFlowHolder == null) {
               this.cachedFavouriteFlowHolder = new FavouriteFlowHolder(this);
            }
            return this.cachedFavouriteFlowHolder;
         }
      }
   }

   @Override
   public final CinemaFlowHolder cinemaFlowHolder() {
      if (this.cachedCinemaFlowHolder != null) {
         return this.cachedCinemaFlowHolder;
      } else {
         synchronized (this) {
            if (this.cachedCinemaFlowHolder == null) {
               this.cachedCinemaFlowHolder = new CinemaFlowHolder(this);
            }
            return this.cachedCinemaFlowHolder;
         }
      }
   }

   @Override
   public final ShowtimeDaos showtimeDaos() {
      if (this.cachedShowtimeDaos != null) {
         return this.cachedShowtimeDaos;
      } else {
         synchronized (this) {
            if (this.cachedShowtimeDaos == null) {
               this.cachedShowtimeDaos = new ShowtimeDaos(this);
            }
            return this.cachedShowtimeDaos;
         }
      }
   }
}
