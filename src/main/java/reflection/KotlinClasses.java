package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection.getOrCreateKotlinClass, as the instrument sheet names it. */
public final class KotlinClasses {
  private KotlinClasses() {
  }

  public static <T> KClass<T> get(Class<T> javaClass) {
    return Reflection.getOrCreateKotlinClass(javaClass);
  }
}
