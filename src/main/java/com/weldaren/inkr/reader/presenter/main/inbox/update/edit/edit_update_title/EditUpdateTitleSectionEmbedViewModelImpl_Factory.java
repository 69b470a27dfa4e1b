/*
 * Creates EditUpdateTitleSectionEmbedViewModelImpl from a caller-supplied CoroutineScope plus five
 * dependencies taken from the graph. The constructor stores five providers. Each get call pulls
 * one value from every provider and passes them, with the scope, to newInstance. The class does
 * not implement Dagger's Factory interface because get needs the scope argument.
 * EditUpdateTitleSectionEmbedViewModelImpl_Factory_Impl wraps it to satisfy the view model's own
 * Factory interface.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository;
import com.weldaren.inkr.reader.domain.use_case.update.ClearTitlesNewChapterUseCase;
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EditUpdateTitleSectionEmbedViewModelImpl_Factory {
  /**
   * Providers rather than instances, so each get call resolves the dependency at that moment,
   * following whatever scoping its binding has.
   */
  private final Provider<GetUpdateTitlesUseCase> getUpdateTitlesUseCaseProvider;

  private final Provider<ClearTitlesNewChapterUseCase> clearTitlesNewChapterUseCaseProvider;

  private final Provider<ICDClient> icdClientProvider;

  private final Provider<TitlesRepository> titlesRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public EditUpdateTitleSectionEmbedViewModelImpl_Factory(
      Provider<GetUpdateTitlesUseCase> getUpdateTitlesUseCaseProvider,
      Provider<ClearTitlesNewChapterUseCase> clearTitlesNewChapterUseCaseProvider,
      Provider<ICDClient> icdClientProvider, Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.getUpdateTitlesUseCaseProvider = getUpdateTitlesUseCaseProvider;
    this.clearTitlesNewChapterUseCaseProvider = clearTitlesNewChapterUseCaseProvider;
    this.icdClientProvider = icdClientProvider;
    this.titlesRepositoryProvider = titlesRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * The scope comes from the caller, not the graph. Every call yields a new view model; whether
   * the five dependencies are shared between view models depends on their bindings.
   */
  public EditUpdateTitleSectionEmbedViewModelImpl get(CoroutineScope parentScope) {
    return newInstance(parentScope, getUpdateTitlesUseCaseProvider.get(), clearTitlesNewChapterUseCaseProvider.get(), icdClientProvider.get(), titlesRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Same as the constructor and caches nothing, so each call builds a separate factory.
   */
  public static EditUpdateTitleSectionEmbedViewModelImpl_Factory create(
      Provider<GetUpdateTitlesUseCase> getUpdateTitlesUseCaseProvider,
      Provider<ClearTitlesNewChapterUseCase> clearTitlesNewChapterUseCaseProvider,
      Provider<ICDClient> icdClientProvider, Provider<TitlesRepository> titlesRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new EditUpdateTitleSectionEmbedViewModelImpl_Factory(getUpdateTitlesUseCaseProvider, clearTitlesNewChapterUseCaseProvider, icdClientProvider, titlesRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold every dependency. The argument order must match the
   * view model constructor, with the scope first.
   */
  public static EditUpdateTitleSectionEmbedViewModelImpl newInstance(CoroutineScope parentScope,
      GetUpdateTitlesUseCase getUpdateTitlesUseCase,
      ClearTitlesNewChapterUseCase clearTitlesNewChapterUseCase, ICDClient icdClient,
      TitlesRepository titlesRepository, AppConfigRepository appConfigRepository) {
    return new EditUpdateTitleSectionEmbedViewModelImpl(parentScope, getUpdateTitlesUseCase, clearTitlesNewChapterUseCase, icdClient, titlesRepository, appConfigRepository);
  }
}
