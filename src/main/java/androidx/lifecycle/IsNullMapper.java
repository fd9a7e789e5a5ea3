package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** MandateIntentViewModel's mapper: the mandate screen is loading while it has no details. */
public final class IsNullMapper implements Function1<Object, Boolean> {
  public static final IsNullMapper INSTANCE = new IsNullMapper();

  @Override
  public Boolean invoke(Object details) {
    return details == null;
  }
}
