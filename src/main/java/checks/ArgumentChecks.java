package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null, equality and late-init checks that the Kotlin compiler emits, under the one name that
 * the Java files call them by. Each takes the name first, then the value.
 */
public final class ArgumentChecks {
  private ArgumentChecks() {
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void checkNotNullParameter(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkParameterNotNull(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkParameterIsNotNull(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkParameter(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkNotNullExpressionValue(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkExpressionNotNull(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkExpression(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkValue(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNullValue(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNull(String name, Object value) {
    Intrinsics.checkNotNull(value, name);
  }

  public static void checkNotNull(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void throwUninitializedPropertyAccessException(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void throwUninitializedProperty(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /** kotlinx.coroutines.delay from Java: suspends for {@code millis} on {@code continuation}. */
  public static Object delay(long millis, kotlin.coroutines.Continuation continuation) {
    return kotlinx.coroutines.DelayKt.delay(millis, continuation);
  }

  /** kotlinx.coroutines.launch from Java; {@code context} may be null for the scope's own. */
  public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
      kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int defaults) {
    return kotlinx.coroutines.BuildersKt.launch(scope,
        context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
        kotlinx.coroutines.CoroutineStart.DEFAULT, block);
  }

  public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
    return kotlin.LazyKt.lazy(initializer);
  }

  /** A lazy whose value is made by {@code initializer} on first use. */
  public static <T> kotlin.Lazy<T> lazyOf(kotlin.jvm.functions.Function0<? extends T> initializer) {
    return kotlin.LazyKt.lazy(initializer);
  }

  public static String concat(String first, Object second) {
    return first + second;
  }
}
