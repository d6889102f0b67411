/*
 * Orders word entities by group name with Kotlin's compareValues, which puts a null name before
 * any non-null name.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import app.dorlavia.model.WordEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GroupNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((WordEntity) first).groupName, ((WordEntity) second).groupName);
    }
}
