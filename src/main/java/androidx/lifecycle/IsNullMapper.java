package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** MandateIntentViewModel's mapper: the mandate screen is loading while it has no details. */
public final class f1_2 implements Function1<Object, Boolean> {
  public static final f1_2 H = new f1_2();

  @Override
  public Boolean invoke(Object details) {
    return details == null;
  }
}
