/*
 * Sorts kotlin Pairs by their Long first element, largest first, by passing the arguments to
 * compareValues in swapped order.
 */
package app.bridge;

import java.util.Comparator;

import kotlin.Pair;

public final class CounterComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t1) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Long) ((Pair) t1).getFirst(), (Long) ((Pair) t).getFirst());
    }
}
