package app.game.viewmodel;

import java.util.Comparator;

import app.dorlavia.model.WordEntity;
import m.b.a.a.c.n.p_2;

/**
 * Both items are cast to WordEntity and compared by groupName. Other element types throw
 * ClassCastException.
 */
public final class WordScoreComparator<T> implements Comparator<T> {
	@Override
	public final int compare(T first, T second) {
		return p_2.f0(((WordEntity)first).groupName, ((WordEntity)second).groupName);
	}
}
