package sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets that carry their Hilt wiring inline
 * (PaymentInstrumentDialogFragment). Those sheets are written against the Fragment API under
 * short names; this class maps each real callback and accessor to the short name the sheet
 * overrides or calls, so the sheet's own code stays as written. A sheet that overrides none of
 * the short names behaves as a plain BottomSheetDialogFragment.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
  /** Set by sheets in {@link #B(Activity)}; the real onAttach below has already run. */
  public boolean attachCalled;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    B(activity);
  }

  /** onAttach(Activity), after the Fragment's own. */
  public void B(Activity activity) {
  }

  @Override
  public void onAttach(Context context) {
    C(context);
  }

  /** onAttach(Context); a sheet that overrides it calls super.C first. */
  public void C(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return E(inflater, container);
  }

  /** onCreateView. */
  public View E(LayoutInflater inflater, ViewGroup container) {
    return super.onCreateView(inflater, container, null);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return I(savedInstanceState);
  }

  /** onGetLayoutInflater (the dialog's inflater). */
  public LayoutInflater I(Bundle savedInstanceState) {
    return super.onGetLayoutInflater(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    O(view, savedInstanceState);
  }

  /** onViewCreated. */
  public void O(View view, Bundle savedInstanceState) {
  }

  @Override
  public Context getContext() {
    return l();
  }

  /** getContext. */
  public Context l() {
    return super.getContext();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return j();
  }

  /** getDefaultViewModelProviderFactory. */
  public ViewModelProvider.Factory j() {
    return super.getDefaultViewModelProviderFactory();
  }

  /** requireArguments. */
  public final Bundle S() {
    return requireArguments();
  }

  /** requireContext. */
  public final Context T() {
    return requireContext();
  }
}
