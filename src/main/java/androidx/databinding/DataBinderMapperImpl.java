package androidx.databinding;

/**
 * The app's root data-binding mapper, which the data-binding build normally generates: the app
 * module's mapper and, through it, the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sg.bravetor.getgo_oms_android.DataBinderMapperImpl());
    }
}
