/*
 * Registers TransactionBottomSheetViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the view model into the map under its class key. KeyModule adds that class key
 * to the key set with the value true, so the key is known without building the view model.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet.history_transaction;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransactionBottomSheetViewModel_HiltModules {
  private TransactionBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransactionBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only marks the key as present; the key set is read from the map keys.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TransactionBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
