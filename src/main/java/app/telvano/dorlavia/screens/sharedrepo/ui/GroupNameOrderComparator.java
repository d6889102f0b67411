package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordEntity;

import java.util.Comparator;

public final class GroupNameOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Applies the same group-name comparison as GroupNameComparator, with the same cast
        // requirement.
        return m.b.a.a.c.n.p_2.f0(((WordEntity) first).groupName, ((WordEntity) second).groupName);
    }
}
