/*
 * Implements the StoreTitleInfoChapterViewModelFactory interface by forwarding create() to a
 * StoreTitleInfoChapterViewModel_Factory. Both static methods wrap a new Impl in an
 * InstanceFactory, which is a provider that returns that same Impl on every call. That provider
 * type is what the fragment's members injector takes.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoChapterViewModel_StoreTitleInfoChapterViewModelFactory_Impl implements StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory {
  /**
   * Set once at construction; every create() call reuses it.
   */
  private final StoreTitleInfoChapterViewModel_Factory delegateFactory;

  StoreTitleInfoChapterViewModel_StoreTitleInfoChapterViewModelFactory_Impl(
      StoreTitleInfoChapterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoreTitleInfoChapterViewModel create(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow) {
    // Each call yields a new view model; the Impl caches nothing itself.
    return delegateFactory.get(savedStateHandle, ikTitleFlow, ikChapterFlow);
  }

  public static Provider<StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory> create(
      StoreTitleInfoChapterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoChapterViewModel_StoreTitleInfoChapterViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider. Each of the two methods builds its own
   * Impl, so calling both gives two distinct objects around one delegate.
   */
  public static dagger.internal.Provider<StoreTitleInfoChapterViewModel.StoreTitleInfoChapterViewModelFactory> createFactoryProvider(
      StoreTitleInfoChapterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoreTitleInfoChapterViewModel_StoreTitleInfoChapterViewModelFactory_Impl(delegateFactory));
  }
}
