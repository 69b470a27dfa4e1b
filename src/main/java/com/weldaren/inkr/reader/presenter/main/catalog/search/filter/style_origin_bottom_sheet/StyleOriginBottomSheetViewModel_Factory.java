/*
 * Supplies StyleOriginBottomSheetViewModel objects to Dagger. The view model needs no
 * dependencies, so get builds a new one on every call, while create returns one shared factory.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.style_origin_bottom_sheet;

import dagger.internal.Factory;

public final class StyleOriginBottomSheetViewModel_Factory implements Factory<StyleOriginBottomSheetViewModel> {
  @Override
  public StyleOriginBottomSheetViewModel get() {
    return newInstance();
  }

  public static StyleOriginBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleOriginBottomSheetViewModel newInstance() {
    return new StyleOriginBottomSheetViewModel();
  }

  /**
   * The JVM loads this holder only on first use, which gives one lazily made factory without
   * locking.
   */
  private static final class InstanceHolder {
    private static final StyleOriginBottomSheetViewModel_Factory INSTANCE = new StyleOriginBottomSheetViewModel_Factory();
  }
}
