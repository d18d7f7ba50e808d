package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name. It merges the app's own mapper, which
 * in turn hands unknown layouts on to the library mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calsario.drivingschool.DataBinderMapperImpl());
  }
}
