/*
 * Wraps FilterFunctions.matcher as a Predicate, unboxing its Boolean result for each object.
 */
package app.home.filter;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return (Boolean) FilterFunctions.matcher.invoke(obj);
    }
}
