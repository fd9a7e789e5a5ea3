package androidx.lifecycle;

/**
 * DefaultLifecycleObserver under the name ForceUpdateChecker implements, with its one-letter callbacks.
 * The code does not say which letter is which event; they are taken in the order the real interface
 * declares its callbacks (d is not used): a onCreate, b onStart, c onResume, e onPause, f onStop,
 * g onDestroy. The real callbacks call them.
 */
public interface m_2 extends DefaultLifecycleObserver {
  void a(c0_2 owner);

  void b(c0_2 owner);

  void c(c0_2 owner);

  void e(c0_2 owner);

  void f(c0_2 owner);

  void g(c0_2 owner);

  @Override
  default void onCreate(LifecycleOwner owner) {
    a(c0_2.of(owner));
  }

  @Override
  default void onStart(LifecycleOwner owner) {
    b(c0_2.of(owner));
  }

  @Override
  default void onResume(LifecycleOwner owner) {
    c(c0_2.of(owner));
  }

  @Override
  default void onPause(LifecycleOwner owner) {
    e(c0_2.of(owner));
  }

  @Override
  default void onStop(LifecycleOwner owner) {
    f(c0_2.of(owner));
  }

  @Override
  default void onDestroy(LifecycleOwner owner) {
    g(c0_2.of(owner));
  }
}
