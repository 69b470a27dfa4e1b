/*
 * Builds StoreExploreBannerEmbedSectionViewModelImpl instances from three per-call values (parent
 * coroutine scope, search type, location string) and four provider values. Those are a banner-list
 * use case, a SharedPreferencesRepository, a Gson instance and a free-ink-event use case. get
 * resolves each provider once and forwards everything, in constructor order, through newInstance.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse;

import com.google.gson.Gson;
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository;
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetFreeInkEventUseCase;
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StoreExploreBannerEmbedSectionViewModelImpl_Factory {
  private final Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetFreeInkEventUseCase> getFreeInkEventUseCaseProvider;

  public StoreExploreBannerEmbedSectionViewModelImpl_Factory(
      Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<GetFreeInkEventUseCase> getFreeInkEventUseCaseProvider) {
    // Only references are stored here; dependencies are resolved on each get call.
    this.getStoreExploreBannerListUseCaseProvider = getStoreExploreBannerListUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.getFreeInkEventUseCaseProvider = getFreeInkEventUseCaseProvider;
  }

  /**
   * The location string is passed through as given, and this factory does not check it for null or
   * empty. Whether the Gson from gsonProvider is the same object across calls depends on how it is
   * bound.
   */
  public StoreExploreBannerEmbedSectionViewModelImpl get(CoroutineScope parentScope,
      StoreCatalogSearchType type, String location) {
    return newInstance(parentScope, type, location, getStoreExploreBannerListUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), gsonProvider.get(), getFreeInkEventUseCaseProvider.get());
  }

  /**
   * A static equivalent of the constructor, taking the four providers in the same order.
   */
  public static StoreExploreBannerEmbedSectionViewModelImpl_Factory create(
      Provider<GetStoreExploreBannerListUseCase> getStoreExploreBannerListUseCaseProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<Gson> gsonProvider,
      Provider<GetFreeInkEventUseCase> getFreeInkEventUseCaseProvider) {
    return new StoreExploreBannerEmbedSectionViewModelImpl_Factory(getStoreExploreBannerListUseCaseProvider, sharedPreferencesRepositoryProvider, gsonProvider, getFreeInkEventUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved objects, so callers that already hold them can
   * skip the providers. The argument order matches the call in get.
   */
  public static StoreExploreBannerEmbedSectionViewModelImpl newInstance(CoroutineScope parentScope,
      StoreCatalogSearchType type, String location,
      GetStoreExploreBannerListUseCase getStoreExploreBannerListUseCase,
      SharedPreferencesRepository sharedPreferencesRepository, Gson gson,
      GetFreeInkEventUseCase getFreeInkEventUseCase) {
    return new StoreExploreBannerEmbedSectionViewModelImpl(parentScope, type, location, getStoreExploreBannerListUseCase, sharedPreferencesRepository, gson, getFreeInkEventUseCase);
  }
}
