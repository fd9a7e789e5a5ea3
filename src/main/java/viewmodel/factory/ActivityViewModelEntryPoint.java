package viewmodel.factory;

/** Marks the activity component as the source of Hilt view model factories. */
public interface ActivityViewModelEntryPoint {
}
