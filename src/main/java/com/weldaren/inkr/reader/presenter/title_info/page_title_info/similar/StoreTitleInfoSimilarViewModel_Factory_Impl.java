/*
 * Adapts StoreTitleInfoSimilarViewModel_Factory to the StoreTitleInfoSimilarViewModel.Factory
 * interface, so code that only knows the interface can still build view models. The static create
 * and createFactoryProvider each wrap a new adapter in an InstanceFactory. The result is a
 * provider that returns that same adapter on each request.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoSimilarViewModel_Factory_Impl implements StoreTitleInfoSimilarViewModel.Factory {
  private final StoreTitleInfoSimilarViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an adapter through the
   * static methods below.
   */
  StoreTitleInfoSimilarViewModel_Factory_Impl(
      StoreTitleInfoSimilarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleInfoSimilarViewModel create(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // Forwards the saved state and both flows unchanged, since the delegate needs nothing more.
    return delegateFactory.get(savedStateHandle, ikTitleFlow, ikCreatorFlow);
  }

  public static Provider<StoreTitleInfoSimilarViewModel.Factory> create(
      StoreTitleInfoSimilarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoSimilarViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above but is typed as dagger.internal.Provider, for callers that
   * expect that type.
   */
  public static dagger.internal.Provider<StoreTitleInfoSimilarViewModel.Factory> createFactoryProvider(
      StoreTitleInfoSimilarViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoSimilarViewModel_Factory_Impl(delegateFactory));
  }
}
