package com.dalnovex.majorcineplex.data.local.db;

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

import androidx.room.RoomDatabase;

/**
 * Declares one accessor per data-access type. MajorDatabase_Impl overrides each to return one
 * lazily created instance per database object, so callers may call these repeatedly. Every type
 * declared here is also listed in MajorDatabase_Impl.getRequiredTypeConverters().
 */
public abstract class MajorDatabase extends RoomDatabase {

    public abstract CinemaDaos cinemaDaos();

    public abstract DaoRegistry daoRegistry();

    public abstract TaggedHolder taggedHolder();

    public abstract TicketDaos ticketDaos();

    public abstract ScreeningDaos screeningDaos();

    public abstract FavouriteDaos favouriteDaos();

    public abstract ShowtimeDaos showtimeDaos();

    public abstract PlatformDao platformDao();

    public abstract CinemaQueries cinemaQueries();

    public abstract TicketDaoHolder ticketDaoHolder();

    public abstract NoticeDao noticeDao();

    public abstract IncludedLayouts includedLayouts();

    public abstract TicketFlowHolder ticketFlowHolder();

    public abstract FavouriteFlowHolder favouriteFlowHolder();

    public abstract CinemaFlowHolder cinemaFlowHolder();

}
