package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name; it hands the app's layouts to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, none of the app's layouts would find its binding class.
        addMapper(new com.norsazo.DataBinderMapperImpl());
    }
}
