/*
 * Implements StoreChaptersSectionEmbedViewModel.Factory by passing create()'s five arguments to a
 * StoreChaptersSectionEmbedViewModel_Factory, which adds the injected dependencies. Both static
 * methods wrap a new Impl in an InstanceFactory, a provider that always returns that one Impl.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters;

import com.weldaren.inkr.android.masterlist.view_model.SectionPayload;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class StoreChaptersSectionEmbedViewModel_Factory_Impl implements StoreChaptersSectionEmbedViewModel.Factory {
  /**
   * The delegate holds the dependency providers, so every create() resolves them again through it.
   */
  private final StoreChaptersSectionEmbedViewModel_Factory delegateFactory;

  StoreChaptersSectionEmbedViewModel_Factory_Impl(
      StoreChaptersSectionEmbedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreChaptersSectionEmbedViewModel create(CoroutineScope parentScope,
      SectionPayload sectionPayload, boolean openFromUpdate,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow) {
    // Forwards the arguments in the same order and yields a new view model on each call.
    return delegateFactory.get(parentScope, sectionPayload, openFromUpdate, ikTitleFlow, ikChapterFlow);
  }

  public static Provider<StoreChaptersSectionEmbedViewModel.Factory> create(
      StoreChaptersSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreChaptersSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but typed as dagger.internal.Provider. Each call builds a separate
   * Impl around the same delegate.
   */
  public static dagger.internal.Provider<StoreChaptersSectionEmbedViewModel.Factory> createFactoryProvider(
      StoreChaptersSectionEmbedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreChaptersSectionEmbedViewModel_Factory_Impl(delegateFactory));
  }
}
