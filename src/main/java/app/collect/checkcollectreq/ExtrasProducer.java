/*
 * Function0 that either builds CreationExtras for a ViewModel or finishes navigation transitions,
 * chosen by the variant passed at construction. invoke sends variants 0 to 10 to createExtras.
 * createExtras returns the optional producer's extras, else the lazily resolved owner's default
 * extras, else the empty extras. Any other variant treats target as a NavigatorState, marks each
 * entry of its in-progress transitions complete and returns Unit. The three fields are set once in
 * the constructor and nothing is stored between calls, so each invoke repeats the whole lookup or
 * pass.
 */
package app.collect.checkcollectreq;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import app.reflect.Lambda;

/**
 * Implementing Function0 lets an instance go wherever a no-argument Kotlin function is expected,
 * and the variant lets this one class serve both the extras callers and the tracker callers.
 */
public final class ExtrasProducer extends Lambda implements Function0 {

    /**
     * Read only by the two switches. In invoke, 0 to 10 build extras, and every other value,
     * negative ones included, runs the tracker pass. For example, 10 returns CreationExtras while
     * 11 or -1 returns Unit.
     */
    public final int variant;

    /**
     * Holds a Function0 or null for the extras variants. The tracker branch never reads it.
     */
    public final Object extrasProducer;

    /**
     * Must be a Lazy for variants 0 to 10 and a NavigatorState for every other variant, or the
     * casts below throw ClassCastException.
     * (The tracker pass marks the NavigatorState's transitions in
     * progress complete.)
     */
    public final Object target;

    /**
     * No argument is checked here. A target of the wrong type for the variant is found only when
     * invoke casts it.
     */
    public ExtrasProducer(Object extrasProducer, int variant, Object target) {
        super(0);
        this.variant = variant;
        this.extrasProducer = extrasProducer;
        this.target = target;
    }

    // Uses the given producer's extras if any, else the owner's defaults, else the empty extras.
    public final CreationExtras createExtras() {
        // Every branch, default included, runs the same code, so variant does not change the
        // result here. Calling this directly on a tracker variant still casts target to Lazy
        // and fails.
        switch (this.variant) {
            // The lookup order is producer, then owner defaults, then Empty. A non-null producer
            // result always wins, even when the owner has default extras of its own.
            case 0:
                // A null extrasProducer is allowed and simply skips to the owner lookup.
                Function0 producer = (Function0) this.extrasProducer;
                // The producer must return CreationExtras or null. Any other type throws on the cast.
                CreationExtras extras = producer == null ? null : (CreationExtras) producer.invoke();
                // Returning here before touching target means the Lazy is not forced when the
                // producer supplies extras. Its initializer runs only on the fallback path.
                if (extras != null) {
                    return extras;
                }
                // getValue initializes the Lazy on its first call and returns the same value
                // afterwards. A value that is not a ViewModelStoreOwner throws ClassCastException
                // here, while null passes the cast.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                // An owner without default factories, a null owner included, yields Empty.INSTANCE
                // instead of a null.
                HasDefaultViewModelProviderFactory hasFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // Example: the producer returns null and the owner implements
                // HasDefaultViewModelProviderFactory, so the owner's
                // getDefaultViewModelCreationExtras result is returned. A plain
                // ViewModelStoreOwner in the same situation gets Empty.INSTANCE.
                return hasFactory != null ? hasFactory.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            // Cases 1 to 9 and default repeat case 0 step for step. A change to the lookup order
            // has to be made in every branch to keep the variants consistent.
            case 1:
                Function0 producer2 = (Function0) this.extrasProducer;
                CreationExtras extras2 = producer2 == null ? null : (CreationExtras) producer2.invoke();
                if (extras2 != null) {
                    return extras2;
                }
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return hasFactory2 != null ? hasFactory2.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 2:
                Function0 producer3 = (Function0) this.extrasProducer;
                CreationExtras extras3 = producer3 == null ? null : (CreationExtras) producer3.invoke();
                if (extras3 != null) {
                    return extras3;
                }
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                return hasFactory3 != null ? hasFactory3.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 3:
                Function0 producer4 = (Function0) this.extrasProducer;
                CreationExtras extras4 = producer4 == null ? null : (CreationExtras) producer4.invoke();
                if (extras4 != null) {
                    return extras4;
                }
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory4 = owner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner4 : null;
                return hasFactory4 != null ? hasFactory4.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 4:
                Function0 producer5 = (Function0) this.extrasProducer;
                CreationExtras extras5 = producer5 == null ? null : (CreationExtras) producer5.invoke();
                if (extras5 != null) {
                    return extras5;
                }
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory5 = owner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner5 : null;
                return hasFactory5 != null ? hasFactory5.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 5:
                Function0 producer6 = (Function0) this.extrasProducer;
                CreationExtras extras6 = producer6 == null ? null : (CreationExtras) producer6.invoke();
                if (extras6 != null) {
                    return extras6;
                }
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory6 = owner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner6 : null;
                return hasFactory6 != null ? hasFactory6.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 6:
                Function0 producer7 = (Function0) this.extrasProducer;
                CreationExtras extras7 = producer7 == null ? null : (CreationExtras) producer7.invoke();
                if (extras7 != null) {
                    return extras7;
                }
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory7 = owner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner7 : null;
                return hasFactory7 != null ? hasFactory7.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 7:
                Function0 producer8 = (Function0) this.extrasProducer;
                CreationExtras extras8 = producer8 == null ? null : (CreationExtras) producer8.invoke();
                if (extras8 != null) {
                    return extras8;
                }
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory8 = owner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner8 : null;
                return hasFactory8 != null ? hasFactory8.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 8:
                Function0 producer9 = (Function0) this.extrasProducer;
                CreationExtras extras9 = producer9 == null ? null : (CreationExtras) producer9.invoke();
                if (extras9 != null) {
                    return extras9;
                }
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory9 = owner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner9 : null;
                return hasFactory9 != null ? hasFactory9.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 9:
                Function0 producer10 = (Function0) this.extrasProducer;
                CreationExtras extras10 = producer10 == null ? null : (CreationExtras) producer10.invoke();
                if (extras10 != null) {
                    return extras10;
                }
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory10 = owner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner10 : null;
                return hasFactory10 != null ? hasFactory10.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            // There is no case 10, so variant 10 arriving from invoke lands here and runs the same
            // lookup as the numbered cases.
            default:
                Function0 producer11 = (Function0) this.extrasProducer;
                CreationExtras extras11 = producer11 == null ? null : (CreationExtras) producer11.invoke();
                if (extras11 != null) {
                    return extras11;
                }
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((Lazy) this.target).getValue();
                HasDefaultViewModelProviderFactory hasFactory11 = owner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner11 : null;
                return hasFactory11 != null ? hasFactory11.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
        }
    }

    /**
     * The return type is Object, as Function0 requires. Callers must cast by variant: the result
     * is CreationExtras for 0 to 10 and Unit otherwise.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Each numbered case only delegates, so createExtras alone decides the extras. The
            // only split that matters is between these eleven values and default.
            case 0:
                return createExtras();
            case 1:
                return createExtras();
            case 2:
                return createExtras();
            case 3:
                return createExtras();
            case 4:
                return createExtras();
            case 5:
                return createExtras();
            case 6:
                return createExtras();
            case 7:
                return createExtras();
            case 8:
                return createExtras();
            case 9:
                return createExtras();
            case 10:
                return createExtras();
            // Reaching here with the Lazy used by the extras variants makes the NavigatorState
            // cast throw ClassCastException.
            default:
                // Processes every entry currently held by the tracker.
                NavigatorState tracker = (NavigatorState) this.target;
                // The cast is unchecked, so an element that is not an Entry throws only when it is
                // assigned here. Empty entries mean no process calls, and Unit.INSTANCE is
                // returned either way.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) tracker.getTransitionsInProgress().getValue()) {
                    // The transitions value is read once, before the first iteration. The loop
                    // walks that one collection and does not re-read the tracker, even though
                    // markTransitionComplete is called on the same tracker inside it.
                    tracker.markTransitionComplete(entry);
                }
                // Unit is Kotlin's no-result value. It is returned because invoke must return an
                // Object.
                return Unit.INSTANCE;
        }
    }
}
