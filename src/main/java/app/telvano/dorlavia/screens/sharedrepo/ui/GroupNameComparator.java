package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordEntity;

import java.util.Comparator;

public final class GroupNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Both arguments must be WordEntity instances, whatever T is. Any other type throws
        // ClassCastException.
        return m.b.a.a.c.n.p_2.f0(((WordEntity) first).groupName, ((WordEntity) second).groupName);
    }
}
