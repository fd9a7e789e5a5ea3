package app.collect.checkcollectreq;

import androidx.lifecycle.q;
import androidx.lifecycle.t1_2;

import com.bumptech.glide.c_2;

import kotlin.Lazy;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import app.extras.EmptyExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.producer.Producer;
import app.reflect.Lambda;

/**
 * Producer whose behaviour is picked by variant. Variants 0 to 10 build extras from extrasProducer
 * and target. Any other value, negatives included, runs the tracker pass in invoke.
 */
public final class ExtrasProducer extends Lambda implements Producer {

    public final int variant;

    /**
     * Holds a Producer or null for the extras variants. The tracker branch never reads it.
     */
    public final Object extrasProducer;

    /**
     * Must be a LazyValue for variants 0 to 10 and an EntryTracker for every other variant, or the
     * casts below throw ClassCastException.
     * (LazyValue is kotlin.Lazy; EntryTracker is navigation's NavigatorState, whose transitions in
     * progress the tracker pass marks complete.)
     */
    public final Object target;

    public ExtrasProducer(Object obj, int variant, Object obj2) {
        super(0);
        this.variant = variant;
        this.extrasProducer = obj;
        this.target = obj2;
    }

    // Uses the given producer's extras if any, else the owner's defaults, else the empty extras.
    public final CreationExtras createExtras() {
        // Every branch, default included, runs the same code, so variant does not change the
        // result here. Calling this directly on a tracker variant still casts target to LazyValue
        // and fails.
        switch (this.variant) {
            case 0:
                Producer producer = (Producer) this.extrasProducer;
                // The producer must return Extras or null. Any other type throws on the cast.
                CreationExtras extras = producer == null ? null : (CreationExtras) producer.invoke();
                if (extras != null) {
                    return extras;
                }
                // Reached only when there is no producer or it returned null, so target is
                // resolved only then. Keep this order so caller-supplied extras never force the
                // lazy value.
                t1_2 owner = c_2.a((Lazy) this.target);
                // An owner that is not a q, a null owner included, yields EmptyExtras.INSTANCE
                // instead of a null.
                q hasFactory = owner instanceof q ? (q) owner : null;
                return hasFactory != null ? hasFactory.a() : EmptyExtras.INSTANCE;
            case 1:
                Producer producer2 = (Producer) this.extrasProducer;
                CreationExtras extras2 = producer2 == null ? null : (CreationExtras) producer2.invoke();
                if (extras2 != null) {
                    return extras2;
                }
                t1_2 owner2 = c_2.a((Lazy) this.target);
                q hasFactory2 = owner2 instanceof q ? (q) owner2 : null;
                return hasFactory2 != null ? hasFactory2.a() : EmptyExtras.INSTANCE;
            case 2:
                Producer producer3 = (Producer) this.extrasProducer;
                CreationExtras extras3 = producer3 == null ? null : (CreationExtras) producer3.invoke();
                if (extras3 != null) {
                    return extras3;
                }
                t1_2 owner3 = c_2.a((Lazy) this.target);
                q hasFactory3 = owner3 instanceof q ? (q) owner3 : null;
                return hasFactory3 != null ? hasFactory3.a() : EmptyExtras.INSTANCE;
            case 3:
                Producer producer4 = (Producer) this.extrasProducer;
                CreationExtras extras4 = producer4 == null ? null : (CreationExtras) producer4.invoke();
                if (extras4 != null) {
                    return extras4;
                }
                t1_2 owner4 = c_2.a((Lazy) this.target);
                q hasFactory4 = owner4 instanceof q ? (q) owner4 : null;
                return hasFactory4 != null ? hasFactory4.a() : EmptyExtras.INSTANCE;
            case 4:
                Producer producer5 = (Producer) this.extrasProducer;
                CreationExtras extras5 = producer5 == null ? null : (CreationExtras) producer5.invoke();
                if (extras5 != null) {
                    return extras5;
                }
                t1_2 owner5 = c_2.a((Lazy) this.target);
                q hasFactory5 = owner5 instanceof q ? (q) owner5 : null;
                return hasFactory5 != null ? hasFactory5.a() : EmptyExtras.INSTANCE;
            case 5:
                Producer producer6 = (Producer) this.extrasProducer;
                CreationExtras extras6 = producer6 == null ? null : (CreationExtras) producer6.invoke();
                if (extras6 != null) {
                    return extras6;
                }
                t1_2 owner6 = c_2.a((Lazy) this.target);
                q hasFactory6 = owner6 instanceof q ? (q) owner6 : null;
                return hasFactory6 != null ? hasFactory6.a() : EmptyExtras.INSTANCE;
            case 6:
                Producer producer7 = (Producer) this.extrasProducer;
                CreationExtras extras7 = producer7 == null ? null : (CreationExtras) producer7.invoke();
                if (extras7 != null) {
                    return extras7;
                }
                t1_2 owner7 = c_2.a((Lazy) this.target);
                q hasFactory7 = owner7 instanceof q ? (q) owner7 : null;
                return hasFactory7 != null ? hasFactory7.a() : EmptyExtras.INSTANCE;
            case 7:
                Producer producer8 = (Producer) this.extrasProducer;
                CreationExtras extras8 = producer8 == null ? null : (CreationExtras) producer8.invoke();
                if (extras8 != null) {
                    return extras8;
                }
                t1_2 owner8 = c_2.a((Lazy) this.target);
                q hasFactory8 = owner8 instanceof q ? (q) owner8 : null;
                return hasFactory8 != null ? hasFactory8.a() : EmptyExtras.INSTANCE;
            case 8:
                Producer producer9 = (Producer) this.extrasProducer;
                CreationExtras extras9 = producer9 == null ? null : (CreationExtras) producer9.invoke();
                if (extras9 != null) {
                    return extras9;
                }
                t1_2 owner9 = c_2.a((Lazy) this.target);
                q hasFactory9 = owner9 instanceof q ? (q) owner9 : null;
                return hasFactory9 != null ? hasFactory9.a() : EmptyExtras.INSTANCE;
            case 9:
                Producer producer10 = (Producer) this.extrasProducer;
                CreationExtras extras10 = producer10 == null ? null : (CreationExtras) producer10.invoke();
                if (extras10 != null) {
                    return extras10;
                }
                t1_2 owner10 = c_2.a((Lazy) this.target);
                q hasFactory10 = owner10 instanceof q ? (q) owner10 : null;
                return hasFactory10 != null ? hasFactory10.a() : EmptyExtras.INSTANCE;
            default:
                Producer producer11 = (Producer) this.extrasProducer;
                CreationExtras extras11 = producer11 == null ? null : (CreationExtras) producer11.invoke();
                if (extras11 != null) {
                    return extras11;
                }
                t1_2 owner11 = c_2.a((Lazy) this.target);
                q hasFactory11 = owner11 instanceof q ? (q) owner11 : null;
                return hasFactory11 != null ? hasFactory11.a() : EmptyExtras.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        // Variant 10 lands in the default branch of createExtras, which behaves the same as cases
        // 0 to 9.
        switch (this.variant) {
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
            default:
                // Processes every entry currently held by the tracker.
                NavigatorState tracker = (NavigatorState) this.target;
                // The cast is unchecked, so an element that is not an Entry throws only when it is
                // assigned here. Empty entries mean no process calls, and UnitValue.INSTANCE is
                // returned either way.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) tracker.getTransitionsInProgress().getValue()) {
                    tracker.markTransitionComplete(entry);
                }
                return Unit.INSTANCE;
        }
    }
}
