/*
 * Creates InkrTipsViewModel objects with no injected dependencies. get and newInstance both just
 * pass the caller's SavedStateHandle to the constructor, and create takes no arguments.
 */
package com.weldaren.inkr.reader.presenter.main.home.inkr_tips;

import androidx.lifecycle.SavedStateHandle;

public final class InkrTipsViewModel_Factory {
  public InkrTipsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }

  public static InkrTipsViewModel_Factory create() {
    return new InkrTipsViewModel_Factory();
  }

  public static InkrTipsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InkrTipsViewModel(savedStateHandle);
  }
}
