/*
 * Adapts the StoreRelatedSectionEmbedViewModel.Factory interface onto
 * StoreRelatedSectionEmbedViewModel_Factory. create passes its four arguments to the delegate's
 * get, which adds the Application and builds the view model. The static helpers each wrap one new
 * adapter in Dagger's InstanceFactory, so the provider they return hands back that same adapter on
 * every get.
 */
package com.weldaren.inkr.reader.presenter.title_info.related;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StoreRelatedSectionEmbedViewModel_Factory_Impl implements StoreRelatedSectionEmbedViewModel.Factory {
  private final StoreRelatedSectionEmbedViewModel_Factory delegateFactory;

  // Package-private, so code outside this package obtains adapters through the static create and
  // createFactoryProvider helpers.
  StoreRelatedSectionEmbedViewModel_Factory_Impl(
      StoreRelatedSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreRelatedSectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    return delegateFactory.get(parentScope, sectionPayload, ikTitleFlow, ikCreatorFlow);
  }

  // Each call builds a fresh adapter around the given delegate; the result is typed as a
  // javax.inject Provider.
  public static Provider<StoreRelatedSectionEmbedViewModel.Factory> create(
      StoreRelatedSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreRelatedSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  // Same construction as create, but the result is declared as Dagger's internal Provider type for
  // callers that need that type.
  public static dagger.internal.Provider<StoreRelatedSectionEmbedViewModel.Factory> createFactoryProvider(
      StoreRelatedSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreRelatedSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
