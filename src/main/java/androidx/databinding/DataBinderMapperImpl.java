package androidx.databinding;

/**
 * The app-level mapper that the Android build generates and DataBindingUtil loads by this exact
 * name. It hands layouts to the app's own mapper (which adds the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.landevia.jagran.android.activity.snaukri.DataBinderMapperImpl());
  }
}
