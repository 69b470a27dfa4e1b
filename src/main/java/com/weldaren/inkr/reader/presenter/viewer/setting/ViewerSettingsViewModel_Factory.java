/*
 * Supplies ViewerSettingsViewModel to the dependency graph. It holds sixteen providers, one per
 * constructor argument, and on each get pulls a value from every one and passes the values to
 * newInstance, which calls the constructor. The constructor, create and newInstance all list the
 * parameters in the same order. That order is the only thing tying each provider to its
 * constructor slot. Several slots share a type, so reordering among them still compiles and
 * silently wires the wrong use case.
 */
package com.weldaren.inkr.reader.presenter.viewer.setting;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam;
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam;
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository;
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase;
import com.weldaren.inkr.reader.domain.use_case.viewer.GetReadingModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the graph call get with no arguments, because every input, the saved
 * state handle included, comes from a provider rather than from a caller.
 */
public final class ViewerSettingsViewModel_Factory implements Factory<ViewerSettingsViewModel> {
  /**
   * The Application is pulled from its provider only when get runs, like every other field here.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Each get asks this provider again, so which handle a view model receives depends on how the
   * graph binds SavedStateHandle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ViewerSettingRepository> viewerSettingRepositoryProvider;

  private final Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider;

  /**
   * This field and the next share the type CreateContextualOptionUseCase and differ only by
   * position. This one fills the fifth constructor argument and the next fills the sixth.
   */
  private final Provider<CreateContextualOptionUseCase> createViewerContextualOptionUseCaseProvider;

  private final Provider<CreateContextualOptionUseCase> createViewerRemovedFromSaleContextualOptionUseCaseProvider;

  /**
   * This provider and the three after it all have the type RemoveTitleUseCase of
   * GeneralRemovalParam. Read later, like, dislike and subscribe removal are told apart only by
   * their places, seventh to tenth, in the argument lists.
   */
  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeLikeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider;

  private final Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeSubscribeTitleUseCaseProvider;

  /**
   * The four add providers carry distinct parameter types, so the compiler catches a mix-up among
   * them, unlike the remove group above.
   */
  private final Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<DislikedTitleAddingParam>> addToDislikeTitleUseCaseProvider;

  private final Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  /**
   * Stores each provider without calling it, so building this factory creates no dependencies. Any
   * failure inside a provider shows up only when get runs.
   */
  public ViewerSettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider,
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<CreateContextualOptionUseCase> createViewerContextualOptionUseCaseProvider,
      Provider<CreateContextualOptionUseCase> createViewerRemovedFromSaleContextualOptionUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeLikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeSubscribeTitleUseCaseProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<DislikedTitleAddingParam>> addToDislikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ICDClient> icdClientProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.viewerSettingRepositoryProvider = viewerSettingRepositoryProvider;
    this.getReadingModeUseCaseProvider = getReadingModeUseCaseProvider;
    this.createViewerContextualOptionUseCaseProvider = createViewerContextualOptionUseCaseProvider;
    this.createViewerRemovedFromSaleContextualOptionUseCaseProvider = createViewerRemovedFromSaleContextualOptionUseCaseProvider;
    this.removeReadLaterTitleUseCaseProvider = removeReadLaterTitleUseCaseProvider;
    this.removeLikeTitleUseCaseProvider = removeLikeTitleUseCaseProvider;
    this.removeDislikeTitleUseCaseProvider = removeDislikeTitleUseCaseProvider;
    this.removeSubscribeTitleUseCaseProvider = removeSubscribeTitleUseCaseProvider;
    this.addToReadLaterTitleUseCaseProvider = addToReadLaterTitleUseCaseProvider;
    this.addToLikeTitleUseCaseProvider = addToLikeTitleUseCaseProvider;
    this.addToDislikeTitleUseCaseProvider = addToDislikeTitleUseCaseProvider;
    this.addToSubscribeTitleUseCaseProvider = addToSubscribeTitleUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
  }

  @Override
  public ViewerSettingsViewModel get() {
    // Calls each provider exactly once, left to right in constructor order, so one get makes
    // sixteen lookups. Whether two view models share a dependency depends on the scope of that
    // provider's binding.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), viewerSettingRepositoryProvider.get(), getReadingModeUseCaseProvider.get(), createViewerContextualOptionUseCaseProvider.get(), createViewerRemovedFromSaleContextualOptionUseCaseProvider.get(), removeReadLaterTitleUseCaseProvider.get(), removeLikeTitleUseCaseProvider.get(), removeDislikeTitleUseCaseProvider.get(), removeSubscribeTitleUseCaseProvider.get(), addToReadLaterTitleUseCaseProvider.get(), addToLikeTitleUseCaseProvider.get(), addToDislikeTitleUseCaseProvider.get(), addToSubscribeTitleUseCaseProvider.get(), getUserUseCaseProvider.get(), icdClientProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static ViewerSettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ViewerSettingRepository> viewerSettingRepositoryProvider,
      Provider<GetReadingModeUseCase> getReadingModeUseCaseProvider,
      Provider<CreateContextualOptionUseCase> createViewerContextualOptionUseCaseProvider,
      Provider<CreateContextualOptionUseCase> createViewerRemovedFromSaleContextualOptionUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeReadLaterTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeLikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeDislikeTitleUseCaseProvider,
      Provider<RemoveTitleUseCase<GeneralRemovalParam>> removeSubscribeTitleUseCaseProvider,
      Provider<AddTitleUseCase<ReadLaterTitleAddingParam>> addToReadLaterTitleUseCaseProvider,
      Provider<AddTitleUseCase<LikedTitleAddingParam>> addToLikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<DislikedTitleAddingParam>> addToDislikeTitleUseCaseProvider,
      Provider<AddTitleUseCase<SubscribedTitleAddingParam>> addToSubscribeTitleUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ICDClient> icdClientProvider) {
    // Forwards the providers unchanged in the constructor's order. Because the remove providers
    // share a type, their order here must match the constructor's exactly.
    return new ViewerSettingsViewModel_Factory(applicationProvider, savedStateHandleProvider, viewerSettingRepositoryProvider, getReadingModeUseCaseProvider, createViewerContextualOptionUseCaseProvider, createViewerRemovedFromSaleContextualOptionUseCaseProvider, removeReadLaterTitleUseCaseProvider, removeLikeTitleUseCaseProvider, removeDislikeTitleUseCaseProvider, removeSubscribeTitleUseCaseProvider, addToReadLaterTitleUseCaseProvider, addToLikeTitleUseCaseProvider, addToDislikeTitleUseCaseProvider, addToSubscribeTitleUseCaseProvider, getUserUseCaseProvider, icdClientProvider);
  }

  /**
   * Builds a view model directly from ready values and bypasses the providers. Callers must pass
   * the two contextual option use cases and the four removal use cases in the order the parameter
   * names give, because their types cannot catch a swap.
   */
  public static ViewerSettingsViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, ViewerSettingRepository viewerSettingRepository,
      GetReadingModeUseCase getReadingModeUseCase,
      CreateContextualOptionUseCase createViewerContextualOptionUseCase,
      CreateContextualOptionUseCase createViewerRemovedFromSaleContextualOptionUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeReadLaterTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeLikeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeDislikeTitleUseCase,
      RemoveTitleUseCase<GeneralRemovalParam> removeSubscribeTitleUseCase,
      AddTitleUseCase<ReadLaterTitleAddingParam> addToReadLaterTitleUseCase,
      AddTitleUseCase<LikedTitleAddingParam> addToLikeTitleUseCase,
      AddTitleUseCase<DislikedTitleAddingParam> addToDislikeTitleUseCase,
      AddTitleUseCase<SubscribedTitleAddingParam> addToSubscribeTitleUseCase,
      GetUserUseCase getUserUseCase, ICDClient icdClient) {
    // Passes the arguments straight through in parameter order. If removeLikeTitleUseCase and
    // removeDislikeTitleUseCase traded places here, the code would still compile, and the view
    // model would receive the dislike removal where it expects the like one.
    return new ViewerSettingsViewModel(application, savedStateHandle, viewerSettingRepository, getReadingModeUseCase, createViewerContextualOptionUseCase, createViewerRemovedFromSaleContextualOptionUseCase, removeReadLaterTitleUseCase, removeLikeTitleUseCase, removeDislikeTitleUseCase, removeSubscribeTitleUseCase, addToReadLaterTitleUseCase, addToLikeTitleUseCase, addToDislikeTitleUseCase, addToSubscribeTitleUseCase, getUserUseCase, icdClient);
  }
}
