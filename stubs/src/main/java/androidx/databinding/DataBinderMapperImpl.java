// Stand-in for the mapper the data-binding compiler generates for the app (androidx.databinding,
// not served here): DataBindingUtil's lookups start at the app's own mapper, which hands on to the
// mappers it depends on. The app mapper is named, not linked, because stubs/ is compiled in every
// build and the app mapper only with sources/bindings.list.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quaribex.android.magister.DataBinderMapperImpl");
    }
}
