/*
 * Builds StoreTitleInfoChapterViewModel from three values the caller supplies: a SavedStateHandle
 * and two flows, one of title results and one of chapter results. No dependencies are injected, so
 * the factory holds no state and get() simply forwards to newInstance.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoChapterViewModel_Factory {
  public StoreTitleInfoChapterViewModel_Factory() {
  }

  public StoreTitleInfoChapterViewModel get(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow) {
    return newInstance(savedStateHandle, ikTitleFlow, ikChapterFlow);
  }

  /**
   * Each call returns a new factory; because the factory has no fields, separate instances behave
   * the same.
   */
  public static StoreTitleInfoChapterViewModel_Factory create() {
    return new StoreTitleInfoChapterViewModel_Factory();
  }

  public static StoreTitleInfoChapterViewModel newInstance(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKChapter>, ? extends ICDError>> ikChapterFlow) {
    // Arguments are passed in the order of the view model's constructor.
    return new StoreTitleInfoChapterViewModel(savedStateHandle, ikTitleFlow, ikChapterFlow);
  }
}
