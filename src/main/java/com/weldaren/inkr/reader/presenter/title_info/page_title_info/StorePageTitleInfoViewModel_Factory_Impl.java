/*
 * Implements the StorePageTitleInfoViewModel.Factory interface that is injected into
 * StorePageTitleInfoFragment. create forwards the SavedStateHandle and five flows to the wrapped
 * StorePageTitleInfoViewModel_Factory, whose get adds the provider-backed dependencies. The static
 * create and createFactoryProvider each wrap a new implementation around the delegate in an
 * InstanceFactory, so the resulting provider returns that same implementation on every get.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.IKGenre;
import com.weldaren.inkr.reader.data.icd.model.IKImage;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StorePageTitleInfoViewModel_Factory_Impl implements StorePageTitleInfoViewModel.Factory {
  private final StorePageTitleInfoViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so instances come from the two static methods.
   */
  StorePageTitleInfoViewModel_Factory_Impl(StorePageTitleInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StorePageTitleInfoViewModel create(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKImage>, ? extends ICDError>> ikThumbnailImageFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // This class keeps no state of its own; all six arguments pass to the delegate unchanged.
    return delegateFactory.get(savedStateHandle, ikTitleFlow, ikThumbnailImageFlow, ikChapterFlow, ikGenreFlow, ikCreatorFlow);
  }

  /**
   * The two static methods differ only in return type: javax.inject.Provider here and
   * dagger.internal.Provider below. Each call builds a new implementation.
   */
  public static Provider<StorePageTitleInfoViewModel.Factory> create(
      StorePageTitleInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StorePageTitleInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StorePageTitleInfoViewModel.Factory> createFactoryProvider(
      StorePageTitleInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StorePageTitleInfoViewModel_Factory_Impl(delegateFactory));
  }
}
