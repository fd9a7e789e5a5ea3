/*
 * Feeds a MediatorLiveData from a source: each value the source delivers goes through mapper, and
 * the result becomes mediator's value. With IsNullMapper, a null detail sets true.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Maps each value of a source into {@code mediator} through {@code mapper}. */
public final class MediatorMapping implements Function1<Object, Unit> {
  public final MediatorLiveData<Object> mediator;
  public final int variant;
  public final Function1<Object, ?> mapper;

  public MediatorMapping(MediatorLiveData<Object> mediator, int variant, Function1<Object, ?> mapper) {
    this.mediator = mediator;
    this.variant = variant;
    this.mapper = mapper;
  }

  @Override
  public Unit invoke(Object value) {
    mediator.setValue(mapper.invoke(value));
    return Unit.INSTANCE;
  }
}
