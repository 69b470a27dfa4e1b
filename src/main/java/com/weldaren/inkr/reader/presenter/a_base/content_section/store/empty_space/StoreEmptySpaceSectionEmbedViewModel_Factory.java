/*
 * Builds StoreEmptySpaceSectionEmbedViewModel from a parent CoroutineScope alone. The factory has
 * no dependencies or state, so get, create and newInstance each reduce to a single constructor
 * call.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space;

import kotlinx.coroutines.CoroutineScope;

public final class StoreEmptySpaceSectionEmbedViewModel_Factory {
  public StoreEmptySpaceSectionEmbedViewModel_Factory() {
  }

  public StoreEmptySpaceSectionEmbedViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static StoreEmptySpaceSectionEmbedViewModel_Factory create() {
    return new StoreEmptySpaceSectionEmbedViewModel_Factory();
  }

  /**
   * The scope is passed through unchanged, and get simply forwards to here.
   */
  public static StoreEmptySpaceSectionEmbedViewModel newInstance(CoroutineScope parentScope) {
    return new StoreEmptySpaceSectionEmbedViewModel(parentScope);
  }
}
