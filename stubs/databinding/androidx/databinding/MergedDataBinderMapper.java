// Stand-in for the AndroidX data-binding runtime, written for this project from what its mapper
// (androidx.databinding.DataBinderMapperImpl in src/main/java) needs.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Asks its mappers in the order added; the first binding made wins. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    /** Adds the mapper and its dependencies, each class once. */
    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding made = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (made != null) {
                return made;
            }
        }
        // A miss gives null here at once, unlike the AndroidX class, which first tries to load
        // feature-module mappers by name and asks again before giving null.
        return null;
    }
}
