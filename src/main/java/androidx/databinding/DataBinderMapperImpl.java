package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil looks up by this name (the data binding
 * compiler writes it for an app): it hands each bound layout to the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seltevio.pax.DataBinderMapperImpl());
    }
}
