/*
 * Declares the call through which a StoreUpdateTitleFragment receives its injected members.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

public interface StoreUpdateTitleFragment_GeneratedInjector {
  void injectStoreUpdateTitleFragment(StoreUpdateTitleFragment storeUpdateTitleFragment);
}
