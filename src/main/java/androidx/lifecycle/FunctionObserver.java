package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** The app's observers that hand each new value to a function (the int tells the call sites apart). */
public final class FunctionObserver implements Observer<Object> {
  public final int variant;
  public final Function1<Object, ?> function;

  public FunctionObserver(int variant, Function1<Object, ?> function) {
    this.variant = variant;
    this.function = function;
  }

  @Override
  public void onChanged(Object value) {
    function.invoke(value);
  }
}
