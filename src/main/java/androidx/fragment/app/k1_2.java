package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** The owner producer of a screen's view-model delegate: the screen itself. */
public final class k1_2 implements Function0<Object> {
    public final int variant;
    public final Fragment fragment;

    public k1_2(int variant, Fragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 6: // MandateListFragment
            case 7: // MandateIntentFragment
                return fragment;
            default:
                throw new IllegalArgumentException("No owner producer " + variant);
        }
    }
}
