package com.bumptech.glide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.t1_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Fragment-ktx's `by viewModels()` helpers under the name the first commit's fragments and
 * view-model producers call: a() is the lazy owner's value, f() createViewModelLazy.
 */
public final class c_2 {
  private c_2() {
  }

  public static t1_2 a(Lazy<?> owner) {
    return t1_2.of((ViewModelStoreOwner) owner.getValue());
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static ViewModelLazy f(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
      Function0 extrasProducer, Function0 factoryProducer) {
    return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
        extrasProducer, factoryProducer);
  }
}
