/*
 * Passes every change of the search text to the view model's filter. Submitting the query does
 * nothing extra.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.widget.SearchView;

import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback when query on search view
 * */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SharedRepoFragment fragment;

    public SearchQueryListener(SharedRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        if (query == null) {
            Intrinsics.checkNotNullParameter(query, "query");
            throw null;
        }
        // Returning false leaves the submit to SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Null text is rejected with an exception that names the parameter.
        if (newText == null) {
            Intrinsics.checkNotNullParameter(newText, "newText");
            throw null;
        }
        // Clearing the field passes an empty string, so the filter is updated in that case too.
        SharedRepoFragment.getViewModel(fragment).updateFilter(newText);
        return false;
    }
}
