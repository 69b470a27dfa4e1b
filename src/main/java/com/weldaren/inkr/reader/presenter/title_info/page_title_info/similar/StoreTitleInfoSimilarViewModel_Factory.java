/*
 * Builds StoreTitleInfoSimilarViewModel instances from the saved state, a title result flow and a
 * creator/string pair flow that the caller supplies. The class holds no providers or fields.
 * Because of that, create just returns a fresh instance, and get passes its arguments straight to
 * the static newInstance, which calls the constructor.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoSimilarViewModel_Factory {
  public StoreTitleInfoSimilarViewModel_Factory() {
  }

  /**
   * With no state to add, this method is a pure pass-through, and each call returns a new view
   * model.
   */
  public StoreTitleInfoSimilarViewModel get(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    return newInstance(savedStateHandle, ikTitleFlow, ikCreatorFlow);
  }

  public static StoreTitleInfoSimilarViewModel_Factory create() {
    return new StoreTitleInfoSimilarViewModel_Factory();
  }

  public static StoreTitleInfoSimilarViewModel newInstance(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    return new StoreTitleInfoSimilarViewModel(savedStateHandle, ikTitleFlow, ikCreatorFlow);
  }
}
