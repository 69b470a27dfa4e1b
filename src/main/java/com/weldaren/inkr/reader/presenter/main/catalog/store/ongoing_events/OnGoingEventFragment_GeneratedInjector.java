/*
 * Declares the hook through which a dependency component injects OnGoingEventFragment.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events;

public interface OnGoingEventFragment_GeneratedInjector {
  void injectOnGoingEventFragment(OnGoingEventFragment onGoingEventFragment);
}
