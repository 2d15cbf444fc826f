package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands each layout to this app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarazo.web2app.DataBinderMapperImpl());
    }
}
