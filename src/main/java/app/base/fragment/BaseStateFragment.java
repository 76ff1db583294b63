/*
 * Abstract base view model that keeps a movie repository and an auth repository in final fields
 * for subclasses, passing the data config and dialog callbacks on to BaseViewModel's constructor.
 */
package app.base.fragment;

import app.repository.AuthRepository;
import app.repository.CinemaRepositoryHolder;
import app.repository.MovieRepository;
import app.repository.DataConfig;
import app.ui.dialog.DialogCallbacks;

public abstract class BaseStateFragment<A> extends BaseViewModel<A> {

    public final MovieRepository dataSource;
    public final AuthRepository cacheStore;

    public BaseStateFragment(MovieRepository dataSource, AuthRepository cacheStore, DataConfig config, DialogCallbacks callbacks) {
        super(config, callbacks);
        this.dataSource = dataSource;
        this.cacheStore = cacheStore;
    }
}
