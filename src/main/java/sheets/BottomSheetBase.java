package sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Base of the app's bottom sheets that carry their Hilt wiring inline
 * (PaymentInstrumentDialogFragment). Those sheets are written against the Fragment API under
 * short names; this class maps each real callback and accessor to the short name the sheet
 * overrides or calls, so the sheet's own code stays as written. A sheet that overrides none of
 * the short names behaves as a plain BottomSheetDialogFragment.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
  /** Set by sheets in {@link #B(Activity)}; the real onAttach below has already run. */
  public boolean U;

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

  /** getViewLifecycleOwner. */
  public final j1_2 t() {
    LifecycleOwner owner = getViewLifecycleOwner();
    return owner::getLifecycle;
  }

  /** DataBindingUtil.inflate, not attached to the container. */
  public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup container) {
    return DataBindingUtil.inflate(inflater, layoutId, container, false);
  }

  /** Fragment-ktx's createViewModelLazy (`by viewModels()`), as the view model's lazy n1_2. */
  public static <VM extends ViewModel> n1_2<VM> f(Fragment fragment, KClass<VM> viewModelClass,
      Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer,
      Function0<? extends ViewModelProvider.Factory> factoryProducer) {
    return new n1_2<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
        extrasProducer, factoryProducer));
  }

  /** A view model resolved on first use (androidx.lifecycle.ViewModelLazy). */
  public static final class n1_2<VM extends ViewModel> implements Lazy<VM> {
    private final Lazy<VM> lazy;

    n1_2(Lazy<VM> lazy) {
      this.lazy = lazy;
    }

    @Override
    public VM getValue() {
      return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
      return lazy.isInitialized();
    }
  }

  /** The view's lifecycle owner, as {@link #t()} gives it. */
  public interface j1_2 extends LifecycleOwner {
  }

  /** A LiveData observed through {@link #e}. */
  public static final class i0_2 {
    public final LiveData<Object> liveData;

    public i0_2(LiveData<?> liveData) {
      this.liveData = (LiveData<Object>) liveData;
    }

    /** LiveData.observe. */
    public void e(LifecycleOwner owner, Observer<Object> observer) {
      liveData.observe(owner, observer);
    }
  }

  /** Hilt's FragmentComponentManager: b is findActivity, c is generatedComponent. */
  public static class h_2 extends FragmentComponentManager {
    public h_2(Fragment fragment) {
      super(fragment);
    }

    public static Context b(Context context) {
      return findActivity(context);
    }

    public final Object c() {
      return generatedComponent();
    }
  }

  /** Hilt's fragment context wrapper (FragmentComponentManager.createContextWrapper). */
  public static final class j_2 extends ContextWrapper {
    public j_2(Context base, Fragment fragment) {
      super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public j_2(LayoutInflater inflater, Fragment fragment) {
      super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
  }
}
