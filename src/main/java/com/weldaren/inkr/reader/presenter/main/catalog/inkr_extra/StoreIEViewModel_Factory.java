/*
 * Creates StoreIEViewModel objects from three providers. The constructor keeps them, get() draws
 * one value from each in this order: content section repository, feed use case, user repository.
 * newInstance then passes those values to the view model constructor.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.inkr_extra;

import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository;
import com.weldaren.inkr.reader.domain.use_case.home.BuildStoreIEFeatureFeedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreIEViewModel_Factory implements Factory<StoreIEViewModel> {
  // The factory keeps providers, not instances, so it holds no view model or dependency between
  // calls.
  private final Provider<ContentSectionRepository> contentSectionRepositoryProvider;

  private final Provider<BuildStoreIEFeatureFeedUseCase> getStoreIEFeatureFeedUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public StoreIEViewModel_Factory(
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<BuildStoreIEFeatureFeedUseCase> getStoreIEFeatureFeedUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contentSectionRepositoryProvider = contentSectionRepositoryProvider;
    this.getStoreIEFeatureFeedUseCaseProvider = getStoreIEFeatureFeedUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StoreIEViewModel get() {
    // Providers are read left to right, so if one throws, the later ones are never asked and no
    // view model is built.
    return newInstance(contentSectionRepositoryProvider.get(), getStoreIEFeatureFeedUseCaseProvider.get(), userRepositoryProvider.get());
  }

  // Static entry point that wraps the three providers without reading any of them.
  public static StoreIEViewModel_Factory create(
      Provider<ContentSectionRepository> contentSectionRepositoryProvider,
      Provider<BuildStoreIEFeatureFeedUseCase> getStoreIEFeatureFeedUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new StoreIEViewModel_Factory(contentSectionRepositoryProvider, getStoreIEFeatureFeedUseCaseProvider, userRepositoryProvider);
  }

  // Builds the view model from dependencies the caller already has, with no providers involved.
  public static StoreIEViewModel newInstance(
      ContentSectionRepository contentSectionRepository,
      BuildStoreIEFeatureFeedUseCase getStoreIEFeatureFeedUseCase, UserRepository userRepository) {
    return new StoreIEViewModel(contentSectionRepository, getStoreIEFeatureFeedUseCase, userRepository);
  }
}
