/*
 * Orders WordEntity items by groupName, nulls first; non-WordEntity elements throw
 * ClassCastException.
 */
package app.game.viewmodel;

import java.util.Comparator;

import app.dorlavia.model.WordEntity;
import kotlin.comparisons.ComparisonsKt;

public final class WordScoreComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return ComparisonsKt.compareValues(((WordEntity)first).groupName, ((WordEntity)second).groupName);
	}
}
