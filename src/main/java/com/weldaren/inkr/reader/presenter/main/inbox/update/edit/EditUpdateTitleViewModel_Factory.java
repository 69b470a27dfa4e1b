/*
 * Builds EditUpdateTitleViewModel, which takes no dependencies. One shared factory object serves
 * every caller, and each get call returns a new view model.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit;

import dagger.internal.Factory;

public final class EditUpdateTitleViewModel_Factory implements Factory<EditUpdateTitleViewModel> {
  @Override
  public EditUpdateTitleViewModel get() {
    return newInstance();
  }

  public static EditUpdateTitleViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditUpdateTitleViewModel newInstance() {
    return new EditUpdateTitleViewModel();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first call to create, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditUpdateTitleViewModel_Factory INSTANCE = new EditUpdateTitleViewModel_Factory();
  }
}
