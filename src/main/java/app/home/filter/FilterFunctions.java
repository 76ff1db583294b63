package app.home.filter;

import app.packagelist.HomeListItem;
import kotlin.jvm.functions.Function1;

/**
 * The test behind FilterPredicate: true for the package rows (viewType 1001) of the home list,
 * which a package reload replaces with fresh ones.
 */
public final class FilterFunctions {
    public static final Function1<Object, Boolean> matcher = obj -> ((HomeListItem) obj).getViewType() == 1001;

    private FilterFunctions() {
    }
}
