/*
 * Builds StoreTitleInfoComingSoonViewModel instances from two sources of arguments: four
 * dependencies held as Providers from construction, and a SavedStateHandle plus four Flows of
 * ICDResult lists passed in on each get call. get resolves every Provider at call time and
 * forwards everything to newInstance, which calls the view-model constructor in a fixed parameter
 * order. create is a static shortcut for the constructor, and newInstance can be used on its own
 * when every argument is already in hand.
 */
package com.weldaren.inkr.reader.presenter.title_info.coming_soon_title_info;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.data.icd.local.models.ICDError;
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult;
import com.weldaren.inkr.reader.data.icd.model.IKCreator;
import com.weldaren.inkr.reader.data.icd.model.IKGenre;
import com.weldaren.inkr.reader.data.icd.model.IKImage;
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.use_case.app.GetTitleInfoBadgeUseCase;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

public final class StoreTitleInfoComingSoonViewModel_Factory {
  /**
   * Providers are stored unresolved and nothing is fetched until get runs, so each get call asks
   * every provider again; whether the resulting objects are shared depends on how those providers
   * are bound.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetTitleInfoBadgeUseCase> getTitleInfoBadgeUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  public StoreTitleInfoComingSoonViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetTitleInfoBadgeUseCase> getTitleInfoBadgeUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getTitleInfoBadgeUseCaseProvider = getTitleInfoBadgeUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  /**
   * The five parameters vary per call, covering title, thumbnail image, genre and creator data,
   * with each IKCreator paired with a String; the remaining dependencies come from the stored
   * providers.
   */
  public StoreTitleInfoComingSoonViewModel get(SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKImage>, ? extends ICDError>> ikThumbnailImageFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow) {
    // Argument order must match newInstance: the application first, then the caller's handle and
    // flows, then the user repository, badge use case and ICD client.
    return newInstance(applicationProvider.get(), savedStateHandle, ikTitleFlow, ikThumbnailImageFlow, ikGenreFlow, ikCreatorFlow, userRepositoryProvider.get(), getTitleInfoBadgeUseCaseProvider.get(), icdClientProvider.get());
  }

  public static StoreTitleInfoComingSoonViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<GetTitleInfoBadgeUseCase> getTitleInfoBadgeUseCaseProvider,
      Provider<ICDClient> icdClientProvider) {
    // Equivalent to calling the constructor with the same four providers.
    return new StoreTitleInfoComingSoonViewModel_Factory(applicationProvider, userRepositoryProvider, getTitleInfoBadgeUseCaseProvider, icdClientProvider);
  }

  public static StoreTitleInfoComingSoonViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle,
      Flow<? extends ICDResult<? extends List<IKTitle>, ? extends ICDError>> ikTitleFlow,
      Flow<? extends ICDResult<? extends List<IKImage>, ? extends ICDError>> ikThumbnailImageFlow,
      Flow<? extends ICDResult<? extends List<IKGenre>, ? extends ICDError>> ikGenreFlow,
      Flow<? extends ICDResult<? extends List<Pair<IKCreator, String>>, ? extends ICDError>> ikCreatorFlow,
      UserRepository userRepository, GetTitleInfoBadgeUseCase getTitleInfoBadgeUseCase,
      ICDClient icdClient) {
    // Performs no checks of its own; any null handling is left to the view-model constructor.
    return new StoreTitleInfoComingSoonViewModel(application, savedStateHandle, ikTitleFlow, ikThumbnailImageFlow, ikGenreFlow, ikCreatorFlow, userRepository, getTitleInfoBadgeUseCase, icdClient);
  }
}
