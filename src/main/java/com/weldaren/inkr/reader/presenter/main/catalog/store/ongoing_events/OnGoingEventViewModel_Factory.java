/*
 * Builds OnGoingEventViewModel instances from a SavedStateHandle. It holds no state, so get,
 * create and newInstance all end in the ViewModel constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.ongoing_events;

import androidx.lifecycle.SavedStateHandle;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnGoingEventViewModel_Factory {
  public OnGoingEventViewModel_Factory() {
  }

  // The handle is supplied per call because the factory holds nothing of its own.
  public OnGoingEventViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static OnGoingEventViewModel_Factory create() {
    return new OnGoingEventViewModel_Factory();
  }

  public static OnGoingEventViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OnGoingEventViewModel(savedStateHandle);
  }
}
