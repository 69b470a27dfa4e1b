/*
 * Registers BulkDiscountDetailViewModel with Hilt's view model maps in two parts. BindsModule puts
 * the instance into a map keyed by its class, and KeyModule puts a true flag under the same class
 * key into the key set, so lookup by class can find it.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters.bulk_discount;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BulkDiscountDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this class a namespace for the two nested modules.
   */
  private BulkDiscountDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BulkDiscountDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BulkDiscountDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BulkDiscountDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
