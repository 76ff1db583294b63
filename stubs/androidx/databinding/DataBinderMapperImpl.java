// Stand-in for the class the data-binding compiler generates in each app: the merged mapper that
// DataBindingUtil creates by this name. It adds the app's own mapper,
// com.dalnovex.majorcineplex.DataBinderMapperImpl (which adds the library's), through
// MergedDataBinderMapper's lookup by package name, which loads it on the first lookup.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dalnovex.majorcineplex");
    }
}
