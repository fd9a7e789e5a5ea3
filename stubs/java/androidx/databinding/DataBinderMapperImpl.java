/*
 * Stand-in for the mapper that the data-binding compiler generates for the application: it
 * registers the app module's com.valdano.simulator_offline.DataBinderMapperImpl. Loaded by name,
 * so the runtime builds while that class is still on build/pending.txt.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  static final String APP_MAPPER = "com.valdano.simulator_offline.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("no data-binding mapper " + APP_MAPPER, e);
    }
  }
}
