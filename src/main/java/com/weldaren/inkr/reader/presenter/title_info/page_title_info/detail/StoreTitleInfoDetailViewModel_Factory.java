/*
 * Builds StoreTitleInfoDetailViewModel instances by combining arguments from the caller with an
 * ICDClient taken from a Provider. get takes the saved state and three result flows (titles,
 * genres, and creator/string pairs). It then fetches the client and passes everything to the
 * static newInstance, which calls the constructor. create only wraps the provider, and no client
 * is fetched until get runs.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.detail;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.IKGenre;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoDetailViewModel_Factory {
  /**
   * This provider is asked once per get call, so each view model receives whatever client the
   * provider returns at that moment.
   */
  private final Provider<ICDClient> icdClientProvider;

  public StoreTitleInfoDetailViewModel_Factory(Provider<ICDClient> icdClientProvider) {
    this.icdClientProvider = icdClientProvider;
  }

  public StoreTitleInfoDetailViewModel get(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // The client is appended last, after the caller's arguments, which matches the parameter order
    // of newInstance.
    return newInstance(savedStateHandle, ikTitleFlow, ikGenreFlow, ikCreatorFlow, icdClientProvider.get());
  }

  public static StoreTitleInfoDetailViewModel_Factory create(
      Provider<ICDClient> icdClientProvider) {
    return new StoreTitleInfoDetailViewModel_Factory(icdClientProvider);
  }

  /**
   * This static path needs no factory instance, so callers that already hold an ICDClient can
   * build the view model directly.
   */
  public static StoreTitleInfoDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow,
      ICDClient icdClient) {
    return new StoreTitleInfoDetailViewModel(savedStateHandle, ikTitleFlow, ikGenreFlow, ikCreatorFlow, icdClient);
  }
}
