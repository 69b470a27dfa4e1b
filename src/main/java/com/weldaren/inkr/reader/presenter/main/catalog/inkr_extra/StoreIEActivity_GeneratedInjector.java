package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra;

/**
 * Declares how a component fills a StoreIEActivity's injected members.
 */
public interface StoreIEActivity_GeneratedInjector {
  void injectStoreIEActivity(StoreIEActivity storeIEActivity);
}
