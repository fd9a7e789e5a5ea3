/*
 * Supplies a ViewModelProvider.Factory each time it is invoked, as a no-argument Kotlin function.
 * invoke delegates to createFactory, which resolves the lazy owner and returns that owner's
 * default factory when it has a non-null one. Otherwise it returns the fragment's default factory
 * after passing it through ArgumentChecks.checkExpressionNotNull. The fragment and the lazy owner
 * are fixed at construction, and each step reads only these stored fields. The result therefore
 * depends on the lazy owner's value and on what the owner and fragment return at call time.
 */
package app.collect.checkcollectreq;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.ArgumentChecks;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.reflect.Lambda;

/**
 * Producer of a ViewModelProvider.Factory. The variant is stored, but every branch of both switches runs the
 * same code, so any int, negative included, gives the same result.
 */
public final class ViewModelFactoryProducer extends Lambda implements Function0 {

    public final int variant;

    /**
     * Used only as the fallback source. The constructor does not check it, so a null fragment
     * fails with NullPointerException only on the fallback path, when the owner yields no factory.
     */
    public final Fragment fragment;

    /**
     * Read on every createFactory call. This object keeps no result of its own between
     * calls.
     */
    public final Lazy ownerLazy;

    /**
     * Parameter order is fragment, ownerLazy, variant, unlike ExtrasProducer, which takes the
     * variant second. No argument is checked here.
     */
    public ViewModelFactoryProducer(Fragment fragment, Lazy ownerLazy, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    // Prefers the owner's default factory and falls back to the fragment's.
    public final ViewModelProvider.Factory createFactory() {
        // Assigned inside the owner condition and reused for the fragment's factory, so it always
        // holds whichever source is about to be returned.
        ViewModelProvider.Factory factory;
        // The owner path is tried first, and the fragment is consulted only when it yields
        // nothing. Keep this order so the fragment's factory is not asked for when the owner supplies a
        // factory.
        switch (this.variant) {
            // ownerLazy's getValue is called on every call before the fragment is touched. The
            // lazy initializer therefore runs on the first call even when the fragment ends up
            // supplying the factory.
            case 0:
                // getValue initializes the Lazy on first access and returns the same value
                // afterwards. A value that is not a ViewModelStoreOwner throws ClassCastException
                // here.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // An owner without default factories, or a null one, goes straight to the fragment.
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // An owner whose default factory is null also falls through to the fragment rather than
                // being returned.
                if (hasFactory != null && (factory = hasFactory.getDefaultViewModelProviderFactory()) != null) {
                    // Returned without ArgumentChecks, because this line is reached only after the
                    // non-null test in the condition.
                    return factory;
                }
                // Example: the owner is a plain ViewModelStoreOwner, or implements
                // HasDefaultViewModelProviderFactory but returns null. Control reaches here and
                // the fragment's default factory becomes the result.
                factory = this.fragment.getDefaultViewModelProviderFactory();
                // Only the fragment path goes through this check, under the name
                // defaultViewModelProviderFactory, before the value is returned.
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            // Cases 1 to 9 and default copy case 0 exactly. Any change to the owner-then-fragment
            // order must be repeated in all eleven branches, or the variants will diverge.
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                if (hasFactory2 != null && (factory = hasFactory2.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 2:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                if (hasFactory3 != null && (factory = hasFactory3.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 3:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                if (hasFactory4 != null && (factory = hasFactory4.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 4:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                if (hasFactory5 != null && (factory = hasFactory5.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 5:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                if (hasFactory6 != null && (factory = hasFactory6.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 6:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                if (hasFactory7 != null && (factory = hasFactory7.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 7:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                if (hasFactory8 != null && (factory = hasFactory8.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 8:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                if (hasFactory9 != null && (factory = hasFactory9.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            case 9:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                if (hasFactory10 != null && (factory = hasFactory10.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
            // Reached by every variant outside 0 to 9, including 10 and negative values. It runs
            // the same lookup as the numbered cases.
            default:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory hasFactory11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                if (hasFactory11 != null && (factory = hasFactory11.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                factory = this.fragment.getDefaultViewModelProviderFactory();
                ArgumentChecks.checkExpressionNotNull("defaultViewModelProviderFactory", factory);
                return factory;
        }
    }

    /**
     * Returns Object, as Function0 requires. Every branch returns the ViewModelProvider.Factory
     * from createFactory, so callers can cast the result without checking the variant.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Each case only delegates, and none adds work before or after createFactory.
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
                // Default covers every variant above 9 or below 0, so no input makes invoke skip
                // createFactory.
                return createFactory();
        }
    }
}
