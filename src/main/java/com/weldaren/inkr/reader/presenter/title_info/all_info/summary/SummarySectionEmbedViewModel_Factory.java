/*
 * Builds SummarySectionEmbedViewModel instances from a coroutine scope, a section payload and two
 * flags. The instance method get and the static newInstance share one constructor call, and create
 * returns a factory that holds no fields or other state.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.summary;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;

import kotlinx.coroutines.CoroutineScope;

public final class SummarySectionEmbedViewModel_Factory {
  public SummarySectionEmbedViewModel get(CoroutineScope parentScope, SectionPayload sectionPayload,
      boolean hasSectionTitle, boolean expandSummary) {
    return newInstance(parentScope, sectionPayload, hasSectionTitle, expandSummary);
  }

  public static SummarySectionEmbedViewModel_Factory create() {
    return new SummarySectionEmbedViewModel_Factory();
  }

  public static SummarySectionEmbedViewModel newInstance(CoroutineScope parentScope,
      SectionPayload sectionPayload, boolean hasSectionTitle, boolean expandSummary) {
    return new SummarySectionEmbedViewModel(parentScope, sectionPayload, hasSectionTitle, expandSummary);
  }
}
