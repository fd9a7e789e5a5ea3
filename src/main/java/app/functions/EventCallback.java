package app.functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function (kotlin Function1) whose body is {@link #onEvent}. */
@SuppressWarnings("rawtypes")
public interface EventCallback extends Function1 {
  Object onEvent(Object value);

  @Override
  default Object invoke(Object value) {
    return onEvent(value);
  }
}
