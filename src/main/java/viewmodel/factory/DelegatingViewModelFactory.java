package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p1_2;

import builders.HiltComponentProvider;

import extras.CreationExtras;

import java.util.Set;

/**
 * A view model factory that creates the view models named in {@link #viewModelClassNames} through Hilt
 * and hands every other class to the wrapped {@link #delegate} factory.
 */
public final class DelegatingViewModelFactory implements p1_2 {
    public final Set<String> viewModelClassNames;
    public final p1_2 delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(
        Set<String> viewModelClassNames,
        p1_2 delegate,
        HiltComponentProvider componentBuilder
    ) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegate = delegate;
        // One Hilt factory per instance, sharing the given component builder.
        this.hiltFactory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final ViewModel a(Class modelClass) {
        // Only class names in the set are built through Hilt. Every other class goes to the
        // delegate unchanged.
        return viewModelClassNames.contains(modelClass.getName())
            ? hiltFactory.a(modelClass)
            : delegate.a(modelClass);
    }

    @Override
    public final ViewModel b(Class modelClass, CreationExtras extras) {
        // Same routing as above, with the creation extras passed through.
        return viewModelClassNames.contains(modelClass.getName())
            ? hiltFactory.b(modelClass, extras)
            : delegate.b(modelClass, extras);
    }
}
