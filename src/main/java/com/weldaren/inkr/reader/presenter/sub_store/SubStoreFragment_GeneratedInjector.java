/*
 * Single hook that receives a SubStoreFragment so its dependencies can be injected.
 */
package com.weldaren.inkr.reader.presenter.sub_store;

public interface SubStoreFragment_GeneratedInjector {
  void injectSubStoreFragment(SubStoreFragment subStoreFragment);
}
