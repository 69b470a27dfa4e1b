/*
 * Adapts StoreTitleInfoDetailViewModel_Factory to the StoreTitleInfoDetailViewModel.Factory
 * interface, so callers pass only the runtime arguments while the delegate supplies the ICDClient.
 * The static create and createFactoryProvider each wrap a new adapter in an InstanceFactory. The
 * result is a provider that hands back that same adapter on each request.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.IKGenre;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoDetailViewModel_Factory_Impl implements StoreTitleInfoDetailViewModel.Factory {
  private final StoreTitleInfoDetailViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package gets an adapter through the
   * static methods below.
   */
  StoreTitleInfoDetailViewModel_Factory_Impl(StoreTitleInfoDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleInfoDetailViewModel create(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // Forwards the four arguments unchanged, and the delegate's get adds the client and builds the
    // view model.
    return delegateFactory.get(savedStateHandle, ikTitleFlow, ikGenreFlow, ikCreatorFlow);
  }

  public static Provider<StoreTitleInfoDetailViewModel.Factory> create(
      StoreTitleInfoDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoDetailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create above but is typed as dagger.internal.Provider, for callers that
   * expect that type.
   */
  public static dagger.internal.Provider<StoreTitleInfoDetailViewModel.Factory> createFactoryProvider(
      StoreTitleInfoDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoDetailViewModel_Factory_Impl(delegateFactory));
  }
}
