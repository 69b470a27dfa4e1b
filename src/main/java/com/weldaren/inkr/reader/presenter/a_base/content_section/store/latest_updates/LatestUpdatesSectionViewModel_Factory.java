/*
 * Creates LatestUpdatesSectionViewModel from a caller-supplied coroutine scope alone. The factory
 * holds no dependencies, so get simply forwards the scope to newInstance.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates;

import kotlinx.coroutines.CoroutineScope;

public final class LatestUpdatesSectionViewModel_Factory {
  public LatestUpdatesSectionViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static LatestUpdatesSectionViewModel_Factory create() {
    return new LatestUpdatesSectionViewModel_Factory();
  }

  public static LatestUpdatesSectionViewModel newInstance(CoroutineScope parentScope) {
    return new LatestUpdatesSectionViewModel(parentScope);
  }
}
