/*
 * Single hook through which Hilt_SubStoreActivity hands itself over for injection.
 */
package com.weldaren.inkr.reader.presenter.sub_store;

public interface SubStoreActivity_GeneratedInjector {
  void injectSubStoreActivity(SubStoreActivity subStoreActivity);
}
