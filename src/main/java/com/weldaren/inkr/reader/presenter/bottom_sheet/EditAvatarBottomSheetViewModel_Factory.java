/*
 * Creates EditAvatarBottomSheetViewModel by calling its no-argument constructor. With no providers
 * to hold, the factory is a stateless singleton returned by create(), and each get() call still
 * builds a fresh view model.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet;

import dagger.internal.Factory;

public final class EditAvatarBottomSheetViewModel_Factory implements Factory<EditAvatarBottomSheetViewModel> {
  @Override
  public EditAvatarBottomSheetViewModel get() {
    return newInstance();
  }

  public static EditAvatarBottomSheetViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditAvatarBottomSheetViewModel newInstance() {
    return new EditAvatarBottomSheetViewModel();
  }

  /**
   * Loaded, and the instance built, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final EditAvatarBottomSheetViewModel_Factory INSTANCE = new EditAvatarBottomSheetViewModel_Factory();
  }
}
