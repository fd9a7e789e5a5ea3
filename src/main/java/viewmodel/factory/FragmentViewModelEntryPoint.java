package viewmodel.factory;

/** Marks the fragment component as the source of Hilt view model factories. */
public interface FragmentViewModelEntryPoint {
}
