package androidx.databinding;

/**
 * The class DataBindingUtil instantiates; a data-binding build generates it in the app. It registers
 * the app's own mapper, which brings the library mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough: DataBindingUtil, which creates this class, lives in the same
     * package.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jalvinor.bangfu.DataBinderMapperImpl());
    }
}
