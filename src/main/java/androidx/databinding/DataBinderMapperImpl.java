package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer: it merges the app's mapper (and,
 * through its dependencies, the base adapters' one).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.zenvevan.DataBinderMapperImpl());
  }
}
