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
}
