package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra;

/**
 * Declares the method a component uses to inject a StoreIEFragment.
 */
public interface StoreIEFragment_GeneratedInjector {
  void injectStoreIEFragment(StoreIEFragment storeIEFragment);
}
