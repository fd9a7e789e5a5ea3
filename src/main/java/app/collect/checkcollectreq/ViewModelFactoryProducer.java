package app.collect.checkcollectreq;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.q;
import androidx.lifecycle.t1_2;

import com.bumptech.glide.c_2;

import checks.ArgumentChecks;
import kotlin.Lazy;
import app.producer.Producer;
import app.reflect.Lambda;

/**
 * Producer of a p1_2 factory. The variant is stored, but every branch of both switches runs the
 * same code, so any int, negative included, gives the same result.
 */
public final class ViewModelFactoryProducer extends Lambda implements Producer {

    public final int variant;

    public final a0_2 fragment;

    /**
     * Passed to c_2.a on every createFactory call. This object keeps no result of its own between
     * calls.
     */
    public final Lazy ownerLazy;

    public ViewModelFactoryProducer(a0_2 fragment, Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    /** What the fragments call with themselves: a0_2.of reads the fragment's default (Hilt) factory. */
    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy, int variant) {
        this(a0_2.of(fragment), ownerLazy, variant);
    }

    // Prefers the owner's default factory and falls back to the fragment's.
    public final ViewModelProvider.Factory createFactory() {
        ViewModelProvider.Factory factory;
        // The owner path is tried first, and the fragment is consulted only when it yields
        // nothing. Keep this order so the fragment's j() is not called when the owner supplies a
        // factory.
        switch (this.variant) {
            case 0:
                t1_2 owner = c_2.a(this.ownerLazy);
                // An owner that is not a q, or is null, goes straight to the fragment.
                q hasFactory = owner instanceof q ? (q) owner : null;
                // A q owner whose j() returns null also falls through to the fragment rather than
                // being returned.
                if (hasFactory != null && (factory = hasFactory.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                // A null from the fragment throws here with the name
                // defaultViewModelProviderFactory, so this method never returns null.
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 1:
                t1_2 owner2 = c_2.a(this.ownerLazy);
                q hasFactory2 = owner2 instanceof q ? (q) owner2 : null;
                if (hasFactory2 != null && (factory = hasFactory2.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 2:
                t1_2 owner3 = c_2.a(this.ownerLazy);
                q hasFactory3 = owner3 instanceof q ? (q) owner3 : null;
                if (hasFactory3 != null && (factory = hasFactory3.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 3:
                t1_2 owner4 = c_2.a(this.ownerLazy);
                q hasFactory4 = owner4 instanceof q ? (q) owner4 : null;
                if (hasFactory4 != null && (factory = hasFactory4.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 4:
                t1_2 owner5 = c_2.a(this.ownerLazy);
                q hasFactory5 = owner5 instanceof q ? (q) owner5 : null;
                if (hasFactory5 != null && (factory = hasFactory5.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 5:
                t1_2 owner6 = c_2.a(this.ownerLazy);
                q hasFactory6 = owner6 instanceof q ? (q) owner6 : null;
                if (hasFactory6 != null && (factory = hasFactory6.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 6:
                t1_2 owner7 = c_2.a(this.ownerLazy);
                q hasFactory7 = owner7 instanceof q ? (q) owner7 : null;
                if (hasFactory7 != null && (factory = hasFactory7.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 7:
                t1_2 owner8 = c_2.a(this.ownerLazy);
                q hasFactory8 = owner8 instanceof q ? (q) owner8 : null;
                if (hasFactory8 != null && (factory = hasFactory8.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 8:
                t1_2 owner9 = c_2.a(this.ownerLazy);
                q hasFactory9 = owner9 instanceof q ? (q) owner9 : null;
                if (hasFactory9 != null && (factory = hasFactory9.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 9:
                t1_2 owner10 = c_2.a(this.ownerLazy);
                q hasFactory10 = owner10 instanceof q ? (q) owner10 : null;
                if (hasFactory10 != null && (factory = hasFactory10.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            default:
                t1_2 owner11 = c_2.a(this.ownerLazy);
                q hasFactory11 = owner11 instanceof q ? (q) owner11 : null;
                if (hasFactory11 != null && (factory = hasFactory11.j()) != null) {
                    return factory;
                }
                factory = this.fragment.j();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch delegates to createFactory, so the result never depends on variant.
        switch (this.variant) {
            case 0:
                return createFactory();
            case 1:
                return createFactory();
            case 2:
                return createFactory();
            case 3:
                return createFactory();
            case 4:
                return createFactory();
            case 5:
                return createFactory();
            case 6:
                return createFactory();
            case 7:
                return createFactory();
            case 8:
                return createFactory();
            case 9:
                return createFactory();
            default:
                return createFactory();
        }
    }
}
