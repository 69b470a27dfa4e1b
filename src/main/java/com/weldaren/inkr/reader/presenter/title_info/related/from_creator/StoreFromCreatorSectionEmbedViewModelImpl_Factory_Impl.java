/*
 * Implements the view model's Factory interface by forwarding each create call to the delegate
 * factory. Callers of the interface pass only the six runtime values, and the delegate adds the
 * injected services. The two static methods wrap a new instance in InstanceFactory, which returns
 * that same instance on every get.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.from_creator;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.presenter.title_info.related.StoreRelatedSectionData;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class StoreFromCreatorSectionEmbedViewModelImpl_Factory_Impl implements StoreFromCreatorSectionEmbedViewModelImpl.Factory {
  private final StoreFromCreatorSectionEmbedViewModelImpl_Factory delegateFactory;

  /**
   * Package-private, so only code in this package can build one directly; everything else goes
   * through the static methods below.
   */
  StoreFromCreatorSectionEmbedViewModelImpl_Factory_Impl(
      StoreFromCreatorSectionEmbedViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreFromCreatorSectionEmbedViewModelImpl create(CoroutineScope parentScope,
      StoreRelatedSectionData.FromCreator model, String sectionTitle, String sectionSubTitleId, String sectionId,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // Forwards the arguments unchanged and in the same order.
    return delegateFactory.get(parentScope, model, sectionTitle, sectionSubTitleId, sectionId, ikCreatorFlow);
  }

  public static Provider<StoreFromCreatorSectionEmbedViewModelImpl.Factory> create(
      StoreFromCreatorSectionEmbedViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new StoreFromCreatorSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreFromCreatorSectionEmbedViewModelImpl.Factory> createFactoryProvider(
      StoreFromCreatorSectionEmbedViewModelImpl_Factory delegateFactory) {
    // Same as create above, but typed as Dagger's own Provider interface rather than
    // javax.inject.Provider.
    return InstanceFactory.create(new StoreFromCreatorSectionEmbedViewModelImpl_Factory_Impl(delegateFactory));
  }
}
