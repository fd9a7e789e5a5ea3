package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets that carry their Hilt wiring inline
 * (PaymentInstrumentDialogFragment).
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
}
