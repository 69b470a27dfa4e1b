/*
 * Declares the member-injection hook that Hilt_StoreBrowseActivity.inject calls, after casting the
 * activity's component to this interface.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

public interface StoreBrowseActivity_GeneratedInjector {
  void injectStoreBrowseActivity(StoreBrowseActivity storeBrowseActivity);
}
