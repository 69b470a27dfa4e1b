/*
 * Adapts StoreTitleInfoComingSoonViewModel_Factory to the
 * StoreTitleInfoComingSoonViewModel.Factory interface, so code holding that interface can create
 * the view model by passing only the saved-state handle and the four result flows. Each create
 * call forwards to the delegate's get, which fills in the injected dependencies. The two static
 * methods wrap a new adapter in an InstanceFactory and differ only in the declared Provider type
 * they return.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.IKGenre;
import com.weldaren.inkr.reader.data.icd.model.IKImage;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoComingSoonViewModel_Factory_Impl implements StoreTitleInfoComingSoonViewModel.Factory {
  /**
   * Held for the adapter's lifetime and shared by every create call.
   */
  private final StoreTitleInfoComingSoonViewModel_Factory delegateFactory;

  StoreTitleInfoComingSoonViewModel_Factory_Impl(
      StoreTitleInfoComingSoonViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleInfoComingSoonViewModel create(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKImage>, ? extends ICDError>> ikThumbnailImageFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    return delegateFactory.get(savedStateHandle, ikTitleFlow, ikThumbnailImageFlow, ikGenreFlow, ikCreatorFlow);
  }

  public static Provider<StoreTitleInfoComingSoonViewModel.Factory> create(
      StoreTitleInfoComingSoonViewModel_Factory delegateFactory) {
    // Each call builds a new adapter, but the returned provider hands back that same adapter every
    // time it is asked.
    return InstanceFactory.create(new StoreTitleInfoComingSoonViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StoreTitleInfoComingSoonViewModel.Factory> createFactoryProvider(
      StoreTitleInfoComingSoonViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoComingSoonViewModel_Factory_Impl(delegateFactory));
  }
}
