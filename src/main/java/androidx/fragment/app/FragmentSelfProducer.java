package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The app's `by viewModels()` owner producers, `{ this }` (the int tells the fragments apart):
 * 3 PaymentInfoFragment, 4 PaymentInstrumentDialogFragment, 6 MandateListFragment,
 * 7 MandateIntentFragment, 8 ResolveIntentFragment, 9 TemplateInfoFragment, 11 ResultFragment.
 */
public final class FragmentSelfProducer implements Function0<Object> {
    public final int variant;
    public final Fragment fragment;

    public FragmentSelfProducer(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11:
                return fragment;
            default:
                throw new IllegalArgumentException("No owner producer " + variant);
        }
    }
}
