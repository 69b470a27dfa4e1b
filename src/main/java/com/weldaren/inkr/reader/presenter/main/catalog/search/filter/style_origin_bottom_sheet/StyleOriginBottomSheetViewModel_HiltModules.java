/*
 * Registers StyleOriginBottomSheetViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class key to the key set, with a constant boolean as the map value.
 * BindsModule maps the same class key to the instance typed as ViewModel. Both modules must use
 * the same class key for the two maps to line up.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StyleOriginBottomSheetViewModel_HiltModules {
  /**
   * The private constructors mean these classes only hold module declarations and are never
   * instantiated.
   */
  private StyleOriginBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StyleOriginBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StyleOriginBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StyleOriginBottomSheetViewModel vm);
  }
}
