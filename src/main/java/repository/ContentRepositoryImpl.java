/*
 * Holds the content service and passes the remote and local data sources and the dispatcher
 * provider to BaseRepository; it defines no methods of its own.
 */
package repository;

import datasource.LocalDataSource;
import dispatcher.DispatcherProvider;
import remote.ContentService;
import remote.RemoteDataSource;

public final class ContentRepositoryImpl extends BaseRepository implements ContentRepository {
    public final ContentService contentService;

    public ContentRepositoryImpl(ContentService contentService, DispatcherProvider dispatcherProvider,
            LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        super(remoteDataSource, localDataSource, dispatcherProvider);
        this.contentService = contentService;
    }
}
