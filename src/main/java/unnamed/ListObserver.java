/*
 * Observes LiveData lists of shared-repo rows, sorts each one and submits the result to the
 * fragment's adapter. Kind 0 sorts with GroupNameComparator and kind 1 with
 * GroupNameOrderComparator. A null list is ignored, and any other kind throws.
 */
package unnamed;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;
import app.telvano.dorlavia.screens.sharedrepo.ui.GroupNameComparator;
import app.telvano.dorlavia.screens.sharedrepo.ui.GroupNameOrderComparator;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class ListObserver<T>
        implements Observer<T> {
    public final int kind;
    public final Object fragment;

    public ListObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The observed value is cast to List whatever T is, so a non-list value fails here with a
        // ClassCastException.
        List list = (List) o;
        switch (this.kind) {
            default:
                throw null;
            case 0: {
                if (list != null) {
                    // sortedWith returns a new sorted list, so the adapter receives a separate
                    // list and the observed one is left unchanged.
                    List sorted = CollectionsKt.sortedWith(list, new GroupNameComparator<>());
                    Timber.d("filterPatternObservable: observed rows changing by LiveData: %s ", new Object[]{sorted});
                    ListAdapter adapter = ((SharedRepoFragment) this.fragment).adapter;
                    // The adapter must be set before data arrives, or this throws an uninitialized
                    // property error.
                    if (adapter != null) {
                        adapter.submitList(sorted);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                if (list != null) {
                    // Sorts with the order comparator instead of the name comparator; the rest of
                    // this case matches case 0.
                    List sorted = CollectionsKt.sortedWith(list, new GroupNameOrderComparator<>());
                    Timber.d("localePatternObservable: observed rows changing by LiveData: %s ", new Object[]{sorted});
                    ListAdapter adapter = ((SharedRepoFragment) this.fragment).adapter;
                    if (adapter != null) {
                        adapter.submitList(sorted);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
