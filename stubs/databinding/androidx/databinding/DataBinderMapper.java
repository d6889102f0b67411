// Stand-in for the AndroidX data-binding runtime, written for this project from what its mappers
// need (the real library can't be had here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding for an inflated layout, or null for a layout it doesn't know. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view, int layoutId);

    /** For layouts with several roots; the app's mapper overrides it, but nothing here asks. */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Returns null here, while the library declares this overload abstract.
        return null;
    }

    /** Further mappers to ask as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
