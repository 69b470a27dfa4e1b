/*
 * Registers ExplicitInfoBottomSheetViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the instance into the ViewModel map under its class key, and KeyModule
 * adds a true entry under the same LazyClassKey to the key set. Both modules must use the same key
 * so that the two entries match.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExplicitInfoBottomSheetViewModel_HiltModules {
  private ExplicitInfoBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExplicitInfoBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExplicitInfoBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExplicitInfoBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the entry's presence in the key set counts, so the value is always true and chooses
      // nothing.
      return true;
    }
  }
}
