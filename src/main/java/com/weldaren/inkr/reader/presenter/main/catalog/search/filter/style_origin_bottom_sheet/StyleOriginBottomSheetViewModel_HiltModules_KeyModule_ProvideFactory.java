/*
 * Exposes KeyModule's marker value as a Dagger Factory<Boolean>. get boxes the result of provide,
 * which delegates to KeyModule.provide and so yields true. create returns one shared instance held
 * in a lazily loaded holder class.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet;

import dagger.internal.Factory;

public final class StyleOriginBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StyleOriginBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StyleOriginBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StyleOriginBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StyleOriginBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
