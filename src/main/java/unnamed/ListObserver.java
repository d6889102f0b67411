package unnamed;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;
import app.telvano.dorlavia.screens.sharedrepo.ui.GroupNameComparator;
import app.telvano.dorlavia.screens.sharedrepo.ui.GroupNameOrderComparator;

import g.u.j_2;

import java.util.List;

import k.o.s;
import k.t.e.z;

/**
 * Observer for row lists, where fragment must be a SharedRepoFragment. Both kinds sort the rows
 * and hand them to the fragment's adapter, differing only in the comparator.
 */
public final class ListObserver<T>
        implements s {
    public final int kind;
    public final Object fragment;

    public ListObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void c(Object o) {
        List list = (List) o;
        switch (this.kind) {
            default:
                throw null;
            case 0: {
                // A null list is ignored and leaves the adapter unchanged.
                if (list != null) {
                    List sorted = j_2.E(list, new GroupNameComparator<>());
                    r.a.a.d.c("filterPatternObservable: observed rows changing by LiveData: %s ", new Object[]{sorted});
                    z adapter = ((SharedRepoFragment) this.fragment).adapter;
                    if (adapter != null) {
                        adapter.n(sorted);
                        return;
                    } else {
                        // An unset adapter throws instead of dropping the update.
                        g.x.c.h.h("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                if (list != null) {
                    // Same as kind 0, but ordered by GroupNameOrderComparator.
                    List sorted = j_2.E(list, new GroupNameOrderComparator<>());
                    r.a.a.d.c("localePatternObservable: observed rows changing by LiveData: %s ", new Object[]{sorted});
                    z adapter = ((SharedRepoFragment) this.fragment).adapter;
                    if (adapter != null) {
                        adapter.n(sorted);
                        return;
                    } else {
                        g.x.c.h.h("adapter");
                        throw null;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
