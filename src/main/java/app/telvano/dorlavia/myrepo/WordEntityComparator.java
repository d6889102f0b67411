package app.telvano.dorlavia.myrepo;

import app.dorlavia.model.WordEntity;

import java.util.Comparator;

/**
 * Orders words by groupName using Kotlin's compareValues, which places a null group before any
 * non-null one.
 */
public final class WordEntityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T word1, T word2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WordEntity) word1).groupName, ((WordEntity) word2).groupName);
    }
}
