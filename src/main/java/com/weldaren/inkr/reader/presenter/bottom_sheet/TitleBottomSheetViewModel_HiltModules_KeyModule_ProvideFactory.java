/*
 * Serves the Boolean for KeyModule's key-set entry. get() and provide() forward to
 * KeyModule.provide(), which always returns true, and create() hands out one shared instance.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is built only when
    // create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TitleBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TitleBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
