/*
 * Runs as a Flow collector: each emitted set of favourite ids is matched against the cinema list
 * given at construction, and the current Braze user's cinema_favourited attribute array is set to
 * the matching ids. Results follow the order of the cinema list, not the order of the set.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model.CinemaBrandModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FavouriteCinemasAttributeUpdater implements FlowCollector
{
    public final List $cinemas;
    public final AnalyticsTracker this$0;

    public FavouriteCinemasAttributeUpdater(List list, AnalyticsTracker analyticsTracker) 
    {
        this.$cinemas = list;
        this.this$0 = analyticsTracker;
    }

    @Override
    public final Object emit( Object value,  Continuation continuation) 
    {
        // Each emitted value must be a Set, and each list item a CinemaBrandModel; anything else
        // throws ClassCastException.
        Set set = (Set) value;
        Iterable iterable =this.$cinemas;
        ArrayList favourites = new ArrayList();
        // For example, cinemas with ids "1", "2" and "3" and an emitted set {"3", "1"} keep "1"
        // then "3". Two cinemas sharing an id each add an entry.
        for (Object item : iterable) {
            Object next = item;
            if (set.contains(((CinemaBrandModel) item).id)) {
                favourites.add(next);
            }
        }
        // The id list replaces the attribute's value, one element per id. An empty match sets an
        // empty array.
        ArrayList favouriteIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(favourites, 10));
        Iterator it = favourites.iterator();
        while (it.hasNext()) {
            favouriteIds.add(((CinemaBrandModel) it.next()).id);
        }
        AnalyticsTracker analyticsTracker =this.this$0;
        BrazeUser currentUser = Braze.Companion.getInstance(analyticsTracker.context).getCurrentUser();
        if (currentUser != null) {
            String[] idValues = new String[favouriteIds.size()];
            for (int i = 0; i < idValues.length; i++) {
                // String.valueOf turns a null id into the text "null".
                idValues[i] = String.valueOf(favouriteIds.get(i));
            }
            currentUser.setCustomAttributeArray("cinema_favourited", idValues);
        }
        return Unit.INSTANCE;
    }
}
