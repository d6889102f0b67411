/*
 * Orders WordEntity items by groupName using Kotlin's compareValues, which puts null names first.
 */
package app.game.viewmodel;

import java.util.Comparator;

import app.dorlavia.model.WordEntity;
import kotlin.comparisons.ComparisonsKt;

public final class WordRankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((WordEntity) t).groupName, ((WordEntity) t2).groupName);
    }
}
