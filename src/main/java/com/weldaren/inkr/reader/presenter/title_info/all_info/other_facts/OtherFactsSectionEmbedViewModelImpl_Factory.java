/*
 * Creates OtherFactsSectionEmbedViewModelImpl from a parent coroutine scope and the other-facts
 * section data, both supplied by the caller; it holds no dependencies, so get simply forwards to
 * newInstance and create needs no arguments.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts;

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData;

import kotlinx.coroutines.CoroutineScope;

public final class OtherFactsSectionEmbedViewModelImpl_Factory {
  public OtherFactsSectionEmbedViewModelImpl get(CoroutineScope parentScope,
      AllInfoSectionData.OtherFacts otherFactsData) {
    return newInstance(parentScope, otherFactsData);
  }

  public static OtherFactsSectionEmbedViewModelImpl_Factory create() {
    return new OtherFactsSectionEmbedViewModelImpl_Factory();
  }

  public static OtherFactsSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      AllInfoSectionData.OtherFacts otherFactsData) {
    return new OtherFactsSectionEmbedViewModelImpl(parentScope, otherFactsData);
  }
}
