package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler generates: DataBindingUtil creates it with
 * "new androidx.databinding.DataBinderMapperImpl()". It hands every lookup to the app's own mapper,
 * which brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough here, because DataBindingUtil lives in this same package.
   */
  DataBinderMapperImpl() {
    addMapper(new com.pritalia.DataBinderMapperImpl());
  }
}
