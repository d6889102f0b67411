/*
 * Orders word entities by group name through compareValues, with null group names sorted first,
 * the same as GroupNameComparator.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GroupNameOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((WordEntity) first).groupName, ((WordEntity) second).groupName);
    }
}
