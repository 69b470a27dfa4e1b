package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. Adding the app's mapper also adds the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weldaren.inkr.reader.DataBinderMapperImpl());
  }
}
