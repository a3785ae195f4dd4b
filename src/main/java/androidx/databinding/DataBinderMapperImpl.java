package androidx.databinding;

/**
 * The data binding entry point that DataBindingUtil creates by name: it hands every lookup on to
 * the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mu.mef.DataBinderMapperImpl());
  }
}
