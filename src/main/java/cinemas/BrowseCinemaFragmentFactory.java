/*
 * FragmentFactory that builds NearbyCinemaFragment, RecentCinemaFragment and
 * FavouriteCinemaFragment with a shared CinemaListener. Any other class is loaded by name and
 * built through its public no-argument constructor, and reflection failures are rethrown as
 * Fragment.InstantiationException with the cause kept. The factory has to be installed before the
 * fragment manager recreates those three fragments, because they have no no-argument constructor
 * to fall back on.
 */
package cinemas;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import listeners.CinemaListener;
import app.cinema.ui.FavouriteCinemaFragment;
import app.cinema.ui.NearbyCinemaFragment;
import app.cinema.ui.RecentCinemaFragment;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;


public final class BrowseCinemaFragmentFactory extends FragmentFactory {
    public final CinemaListener listener;

    /**
     * The BrowseCinemaFragment given here is stored as the listener that all three cinema
     * fragments share.
     */
    public BrowseCinemaFragmentFactory(BrowseCinemaFragment listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Names are compared with getName, so only these exact classes match; a subclass goes down
        // the reflection path.
        if (Intrinsics.areEqual(className, NearbyCinemaFragment.class.getName())) {
            return new NearbyCinemaFragment(this.listener);
        }
        if (Intrinsics.areEqual(className, RecentCinemaFragment.class.getName())) {
            return new RecentCinemaFragment(this.listener);
        }
        if (Intrinsics.areEqual(className, FavouriteCinemaFragment.class.getName())) {
            return new FavouriteCinemaFragment(this.listener);
        }
        Fragment f;
        try {
            // This path needs a public constructor with no arguments; a class without one ends in
            // the NoSuchMethodException branch.
            f = FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
        } catch (InstantiationException e) {
            // InstantiationException and IllegalAccessException get the same message; every branch
            // passes the original exception on as the cause.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        } catch (NoSuchMethodException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": could not find Fragment constructor", e);
        } catch (InvocationTargetException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": calling Fragment constructor caused an exception", e);
        }
        // The reflected instance is checked for null before it is returned as a non-null Fragment.
        Intrinsics.checkNotNullExpressionValue(f, "instantiate(...)");
        return f;
    }
}
