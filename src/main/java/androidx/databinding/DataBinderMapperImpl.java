// The class that the data-binding compiler generates into the app module, under the name that
// DataBindingUtil creates: it hands the app's own mapper, app.mapper.ViewDataBinderMapper, to the
// data-binding runtime (a stand-in in stubs/databinding).
package androidx.databinding;

/**
 * Registers the app's own mapper with the merged mapper, so the runtime's binding lookups for the
 * app's layouts reach it.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.mapper.ViewDataBinderMapper());
    }
}
