/*
 * Builds a table from PaymentUseCase ordinals to case numbers 1 through 6, once at class load.
 */
package app.nav.mpin;

import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;

/* Maps each PaymentUseCase ordinal to the case index used by switches over it. */
public abstract class PaymentUseCaseMapping {
    public static final int[] $SwitchMap$com$phonepe$simulator_offline$ui$common$enum_$PaymentUseCase;

    static {
        // Indexed by ordinal and sized to the enum's constant count; any constant not listed keeps
        // 0.
        int[] mapping = new int[PaymentUseCase.values().length];
        try {
            // Each assignment sits in its own try, so a constant absent at runtime raises
            // NoSuchFieldError and leaves only its own slot at 0 instead of failing the whole
            // initializer.
            mapping[PaymentUseCase.UPI_INTENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentUseCase.UPI_QR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentUseCase.COLLECT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentUseCase.MANDATE_INTENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentUseCase.MANDATE_QR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentUseCase.UPDATE_MANDATE_STATE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$phonepe$simulator_offline$ui$common$enum_$PaymentUseCase = mapping;
    }
}
