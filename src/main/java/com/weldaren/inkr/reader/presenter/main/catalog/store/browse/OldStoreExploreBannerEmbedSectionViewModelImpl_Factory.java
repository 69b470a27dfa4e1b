/*
 * Builds OldStoreExploreBannerEmbedSectionViewModelImpl objects from two caller values, a
 * coroutine scope and a StoreCatalogSearchType, plus four dependencies obtained from providers.
 * The four are a banner list use case, a Gson instance, a shared-preferences repository and a
 * free-ink event use case. get resolves the providers when called and passes everything to
 * newInstance, which calls the view model constructor with the scope and type first.
 * OldStoreExploreBannerEmbedSectionViewModelImpl_Factory_Impl routes its create through get.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetFreeInkEventUseCase;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OldStoreExploreBannerEmbedSectionViewModelImpl_Factory {
  /**
   * Each provider is kept for the factory's lifetime and is queried once per get call. Nothing is
   * cached between calls.
   */
  private final Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<GetFreeInkEventUseCase> getFreeInkEventUseCaseProvider;

  public OldStoreExploreBannerEmbedSectionViewModelImpl_Factory(
      Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetFreeInkEventUseCase> getFreeInkEventUseCaseProvider) {
    this.getStoreExploreBannerListUseCaseProvider = getStoreExploreBannerListUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.getFreeInkEventUseCaseProvider = getFreeInkEventUseCaseProvider;
  }

  /**
   * The scope and type are passed through unchanged. The four provider calls run left to right, so
   * if one throws, the later providers are never called and no view model is built.
   */
  public OldStoreExploreBannerEmbedSectionViewModelImpl get(CoroutineScope parentScope,
      StoreCatalogSearchType type) {
    return newInstance(parentScope, type, getStoreExploreBannerListUseCaseProvider.get(), gsonProvider.get(), sharedPreferencesRepositoryProvider.get(), getFreeInkEventUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four providers in the same order.
   */
  public static OldStoreExploreBannerEmbedSectionViewModelImpl_Factory create(
      Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GetFreeInkEventUseCase> getFreeInkEventUseCaseProvider) {
    return new OldStoreExploreBannerEmbedSectionViewModelImpl_Factory(getStoreExploreBannerListUseCaseProvider, gsonProvider, sharedPreferencesRepositoryProvider, getFreeInkEventUseCaseProvider);
  }

  /**
   * Direct construction path for a caller that already holds all six arguments. Nothing is
   * validated before the constructor runs, so a null type reaches it as given.
   */
  public static OldStoreExploreBannerEmbedSectionViewModelImpl newInstance(
      CoroutineScope parentScope, StoreCatalogSearchType type,
      GetStoreExploreBannerListUseCase getStoreExploreBannerListUseCase, Gson gson,
      SharedPreferencesRepository sharedPreferencesRepository,
      GetFreeInkEventUseCase getFreeInkEventUseCase) {
    return new OldStoreExploreBannerEmbedSectionViewModelImpl(parentScope, type, getStoreExploreBannerListUseCase, gson, sharedPreferencesRepository, getFreeInkEventUseCase);
  }
}
