/*
 * Supplies ExplicitInfoBottomSheetViewModel instances through Dagger's Factory interface. The view
 * model takes no dependencies, so get and newInstance both call its no-argument constructor, and
 * create always returns one shared factory.
 */
package com.weldaren.inkr.reader.presenter.title_info.explicit_bottomsheet;

import dagger.internal.Factory;

public final class ExplicitInfoBottomSheetViewModel_Factory implements Factory<ExplicitInfoBottomSheetViewModel> {
  @Override
  public ExplicitInfoBottomSheetViewModel get() {
    return newInstance();
  }

  public static ExplicitInfoBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExplicitInfoBottomSheetViewModel newInstance() {
    return new ExplicitInfoBottomSheetViewModel();
  }

  /**
   * This holder builds the shared factory on the first create call, and class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ExplicitInfoBottomSheetViewModel_Factory INSTANCE = new ExplicitInfoBottomSheetViewModel_Factory();
  }
}
