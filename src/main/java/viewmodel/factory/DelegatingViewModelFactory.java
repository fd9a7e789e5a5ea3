/*
 * Routes view model creation by the requested class's binary name. Names in the set go to a
 * HiltViewModelFactory built once from the component builder, and all other names go to the
 * wrapped factory. Both create overloads apply the same test, so a class is routed the same way
 * with or without creation extras.
 */
package viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * A view model factory that creates the view models named in {@link #viewModelClassNames} through Hilt
 * and hands every other class to the wrapped {@link #delegate} factory.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> viewModelClassNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(
        Set<String> viewModelClassNames,
        ViewModelProvider.Factory delegate,
        ViewModelComponentBuilder componentBuilder
    ) {
        this.viewModelClassNames = viewModelClassNames;
        this.delegate = delegate;
        this.hiltFactory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Matching uses Class.getName(), so a nested class must be listed with its $-separated
        // binary name.
        return viewModelClassNames.contains(modelClass.getName())
            ? hiltFactory.create(modelClass)
            : delegate.create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return viewModelClassNames.contains(modelClass.getName())
            ? hiltFactory.create(modelClass, extras)
            : delegate.create(modelClass, extras);
    }
}
