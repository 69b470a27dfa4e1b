/*
 * Builds LockedChapterViewModel instances from a title id given by the caller plus three injected
 * dependencies. The constructor keeps providers for the chapter list use case, the extra user
 * check use case and the section title repository. get pulls one value from each provider and
 * passes all four arguments to newInstance, which calls the view model constructor. The class
 * implements no Dagger factory interface, since get needs the title id.
 * LockedChapterViewModel_Factory_Impl wraps it to serve LockedChapterViewModel.Factory.
 */
package com.weldaren.inkr.reader.presenter.viewer.locked_chapters;

import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository;
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase;
import com.weldaren.inkr.reader.domain.use_case.title_info.GetChapterListUseCase;

import javax.inject.Provider;

public final class LockedChapterViewModel_Factory {
  private final Provider<GetChapterListUseCase> getChapterListUseCaseProvider;

  private final Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider;

  private final Provider<SectionTitleRepository> sectionTitleRepositoryProvider;

  public LockedChapterViewModel_Factory(
      Provider<GetChapterListUseCase> getChapterListUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider) {
    this.getChapterListUseCaseProvider = getChapterListUseCaseProvider;
    this.checkIsInkrExtraUserUseCaseProvider = checkIsInkrExtraUserUseCaseProvider;
    this.sectionTitleRepositoryProvider = sectionTitleRepositoryProvider;
  }

  /**
   * Every call reads all three providers again, so each view model gets whatever those providers
   * return at that moment. titleId is passed through unchanged, with no check here.
   */
  public LockedChapterViewModel get(String titleId) {
    return newInstance(titleId, getChapterListUseCaseProvider.get(), checkIsInkrExtraUserUseCaseProvider.get(), sectionTitleRepositoryProvider.get());
  }

  public static LockedChapterViewModel_Factory create(
      Provider<GetChapterListUseCase> getChapterListUseCaseProvider,
      Provider<CheckIsInkrExtraUserUseCase> checkIsInkrExtraUserUseCaseProvider,
      Provider<SectionTitleRepository> sectionTitleRepositoryProvider) {
    return new LockedChapterViewModel_Factory(getChapterListUseCaseProvider, checkIsInkrExtraUserUseCaseProvider, sectionTitleRepositoryProvider);
  }

  public static LockedChapterViewModel newInstance(String titleId,
      GetChapterListUseCase getChapterListUseCase,
      CheckIsInkrExtraUserUseCase checkIsInkrExtraUserUseCase,
      SectionTitleRepository sectionTitleRepository) {
    return new LockedChapterViewModel(titleId, getChapterListUseCase, checkIsInkrExtraUserUseCase, sectionTitleRepository);
  }
}
