/*
 * Builds CreditSectionEmbedViewModelImpl instances from a parent coroutine scope and the credits
 * section data. The instance method get and the static newInstance take the same two arguments and
 * both end in the constructor, and create returns a new factory that holds no state.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.credits;

import com.weldaren.inkr.reader.presenter.title_info.all_info.AllInfoSectionData;

import kotlinx.coroutines.CoroutineScope;

public final class CreditSectionEmbedViewModelImpl_Factory {
  public CreditSectionEmbedViewModelImpl get(CoroutineScope parentScope, AllInfoSectionData.Credits data) {
    return newInstance(parentScope, data);
  }

  public static CreditSectionEmbedViewModelImpl_Factory create() {
    return new CreditSectionEmbedViewModelImpl_Factory();
  }

  public static CreditSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      AllInfoSectionData.Credits data) {
    return new CreditSectionEmbedViewModelImpl(parentScope, data);
  }
}
