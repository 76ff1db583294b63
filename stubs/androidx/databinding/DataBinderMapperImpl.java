// Stand-in for the class the data-binding compiler generates in each app: the merged mapper that
// DataBindingUtil creates by this name, holding the app's own mapper (which adds the library's).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalnovex.majorcineplex.DataBinderMapperImpl());
    }
}
