/*
 * Declares the call through which a StoreUpdateTitleTabFragment receives its injected members.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update;

public interface StoreUpdateTitleTabFragment_GeneratedInjector {
  void injectStoreUpdateTitleTabFragment(StoreUpdateTitleTabFragment storeUpdateTitleTabFragment);
}
