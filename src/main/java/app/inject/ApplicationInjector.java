package app.inject;

/** Marks the component that injects the Application (which has no injected fields). */
public interface ApplicationInjector {
}
