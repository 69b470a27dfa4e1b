/*
 * Builds a ReadMoreSectionEmbedViewModel from a parent CoroutineScope; get, create and the static
 * newInstance end in a plain constructor call with nothing else injected, so each call yields a
 * new view model.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.read_more;

import kotlinx.coroutines.CoroutineScope;

public final class ReadMoreSectionEmbedViewModel_Factory {
  public ReadMoreSectionEmbedViewModel get(CoroutineScope parentScope) {
    return newInstance(parentScope);
  }

  public static ReadMoreSectionEmbedViewModel_Factory create() {
    return new ReadMoreSectionEmbedViewModel_Factory();
  }

  public static ReadMoreSectionEmbedViewModel newInstance(CoroutineScope parentScope) {
    return new ReadMoreSectionEmbedViewModel(parentScope);
  }
}
