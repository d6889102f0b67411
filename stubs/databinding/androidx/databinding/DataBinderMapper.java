// Stand-in for the AndroidX data-binding runtime (androidx.databinding), written for this project:
// the real runtime is not served by any registry this project can reach. Only what the app calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Builds the binding class of an inflated layout. Each module with data-binding layouts has one.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout of this mapper, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout with several root views (a merge layout). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The mappers this mapper depends on; they are merged in too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
