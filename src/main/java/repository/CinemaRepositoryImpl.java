/*
 * Supplies cinema data by combining a remote service, an in-memory cinema cache and database
 * queries for favourites and recent searches. Network calls and writes go through
 * BaseRepository.safeApiCall with a dedicated block object, while cache reads return directly.
 * Each local access casts localDataSource to LocalDataSourceImpl, so the repository works only
 * with that implementation.
 */
package repository;

import android.os.CancellationSignal;

import database.CinemaRecentSearchDao;
import database.FavouriteCinemaDao;
import database.QueryCallable;
import datasource.LocalDataSource;
import datasourceimpl.LocalDataSourceImpl;
import dispatcher.DispatcherProvider;
import flow.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import remote.CinemaService;
import remote.RemoteDataSource;
import app.repository.CinemaRepository;
import result.DataResult;
import result.Success;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CinemaRepositoryImpl extends BaseRepository implements CinemaRepository {
    public final CinemaService cinemaService;

    public CinemaRepositoryImpl(CinemaService cinemaService, DispatcherProvider dispatcherProvider,
            LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        super(remoteDataSource, localDataSource, dispatcherProvider);
        this.cinemaService = cinemaService;
    }

    public final Object fetchCinemaDetail(String cinemaId, Continuation continuation) {
        // The result is whatever safeApiCall yields for the detail block, which can be the
        // suspension marker.
        return BaseRepository.safeApiCall(this, null, new FetchCinemaDetailBlock(this, cinemaId, null), continuation, 3);
    }

    public final Object getCinemas(Continuation continuation) {
        List cached = ((LocalDataSourceImpl) localDataSource).cinemaCache.getCinemas();
        DataResult result;
        // A non-empty cache returns Success at once with no network call, so once the cache is
        // filled, this method does not reload it.
        if (!((Collection) cached).isEmpty()) {
            result = new Success(cached, null);
        } else {
            // nothing cached yet, load from the service
            Object o = BaseRepository.safeApiCall(this, null, new FetchCinemasBlock(this, null), continuation, 3);
            // When the call suspends, the marker is passed up unchanged, and the result reaches
            // the caller through the continuation rather than through this return.
            if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return o;
            }
            result = (DataResult) o;
        }
        return result;
    }

    public final Set getCachedCinemaIds() {
        return (Set) ((LocalDataSourceImpl) localDataSource).cinemaCache.getCinemaIds();
    }

    public final TransformingFlow observeFavouriteCinemaIds() {
        LocalDataSourceImpl dataSource = (LocalDataSourceImpl) localDataSource;
        FavouriteCinemaDao dao = dataSource.database.favouriteCinemaDao();
        // Reads only the id column of every row in favouriteCinemas.
        k5.n0_2 query = k5.n0_2.a(0, "SELECT `favouriteCinemas`.`id` AS `id` FROM favouriteCinemas");
        // The table names are handed to the flow setup together with the query callable.
        String[] tables = {"favouriteCinemas"};
        QueryCallable callable = new QueryCallable(2, dao, query);
        k5.i0 db = dao.database;
        k5.k_2 flowBlock = new k5.k_2(false, db, tables, callable, null);
        cv.x0_2 flow = new cv.x0_2(flowBlock);
        // The raw query flow is wrapped together with the data source before it is returned.
        return new TransformingFlow(flow, dataSource, 1);
    }

    public final List getCachedCinemas() {
        return ((LocalDataSourceImpl) localDataSource).cinemaCache.getCinemas();
    }

    public final Object getRecentSearches(Continuation continuation) {
        CinemaRecentSearchDao dao = ((LocalDataSourceImpl) localDataSource).database.cinemaRecentSearchDao();
        // Rows come ordered by id descending, so higher ids come first.
        k5.n0_2 query = k5.n0_2.a(0,
                "SELECT `cinema_recent_search`.`id` AS `id`, `cinema_recent_search`.`searchStr` AS `searchStr` FROM cinema_recent_search ORDER BY id DESC");
        // A separate CancellationSignal is created for each call and passed along with the query.
        CancellationSignal signal = new CancellationSignal();
        return jp.f_2.F((k5.i0) dao.database, signal, new QueryCallable(6, dao, query), continuation);
    }

    public final Object saveRecentSearch(String searchStr, Continuation continuation) {
        return BaseRepository.safeApiCall(this, null, new SaveRecentSearchBlock(this, searchStr, null), continuation, 3);
    }
}
