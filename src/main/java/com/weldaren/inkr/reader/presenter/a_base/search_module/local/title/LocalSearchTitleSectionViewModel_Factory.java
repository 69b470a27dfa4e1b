/*
 * Builds LocalSearchTitleSectionViewModel objects by combining two values known only at creation
 * time, a coroutine scope and a LiveData of the normalized search query, with six dependencies
 * held as Providers. The constructor and create only store the providers. get resolves them and
 * passes everything to newInstance, which holds the single constructor call. Callers normally
 * reach get through LocalSearchTitleSectionViewModel_Factory_Impl and never see the six providers.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.title;

import androidx.lifecycle.LiveData;

import com.weldaren.inkr.reader.data.icd.ICDClient;
import com.weldaren.inkr.reader.domain.repository.account.UserRepository;
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository;
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository;
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase;
import com.weldaren.inkr.reader.domain.use_case.library.AddSearchQueryUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LocalSearchTitleSectionViewModel_Factory {
    /**
     * Each of the six providers is stored without being resolved. Building this factory therefore
     * never creates or fetches any of the dependencies; that happens only inside get.
     */
    private final Provider<ICDClient> icdClientProvider;

    private final Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider;

    private final Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider;

    private final Provider<AppConfigRepository> appConfigRepositoryProvider;

    public LocalSearchTitleSectionViewModel_Factory(Provider<ICDClient> icdClientProvider,
        Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
        Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider,
        Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
        Provider<AppConfigRepository> appConfigRepositoryProvider) {
        this.icdClientProvider = icdClientProvider;
        this.addSearchQueryUseCaseProvider = addSearchQueryUseCaseProvider;
        this.badgeSystemBadgeDisplayRepositoryProvider = badgeSystemBadgeDisplayRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.calculateIESavingUseCaseProvider = calculateIESavingUseCaseProvider;
        this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    }

    /**
     * The two runtime values come first, followed by one get per provider in the same order as the
     * constructor's parameters. Each call asks every provider again, so whether two view models
     * share an ICDClient or a UserRepository is decided by each binding's scope. If any provider
     * throws, no view model is built.
     */
    public LocalSearchTitleSectionViewModel get(CoroutineScope parentScope,
            LiveData<String> normalizedSearchQueryLiveData) {
        return newInstance(parentScope, normalizedSearchQueryLiveData, icdClientProvider.get(), addSearchQueryUseCaseProvider.get(), badgeSystemBadgeDisplayRepositoryProvider.get(), userRepositoryProvider.get(), calculateIESavingUseCaseProvider.get(), appConfigRepositoryProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same six providers in the same order.
     */
    public static LocalSearchTitleSectionViewModel_Factory create(Provider<ICDClient> icdClientProvider,
        Provider<AddSearchQueryUseCase> addSearchQueryUseCaseProvider,
        Provider<SystemBadgeDisplayRepository> badgeSystemBadgeDisplayRepositoryProvider,
        Provider<UserRepository> userRepositoryProvider,
        Provider<CalculateIESavingUseCase> calculateIESavingUseCaseProvider,
        Provider<AppConfigRepository> appConfigRepositoryProvider) {
        return new LocalSearchTitleSectionViewModel_Factory(icdClientProvider, addSearchQueryUseCaseProvider, badgeSystemBadgeDisplayRepositoryProvider, userRepositoryProvider, calculateIESavingUseCaseProvider, appConfigRepositoryProvider);
    }

    /**
     * Lets a caller build a view model without any providers, for example with fixed objects. The
     * argument order mirrors the view model constructor, so reordering the parameters here
     * requires the same change in the constructor call.
     */
    public static LocalSearchTitleSectionViewModel newInstance(CoroutineScope parentScope,
            LiveData<String> normalizedSearchQueryLiveData, ICDClient icdClient,
            AddSearchQueryUseCase addSearchQueryUseCase,
            SystemBadgeDisplayRepository badgeSystemBadgeDisplayRepository,
            UserRepository userRepository, CalculateIESavingUseCase calculateIESavingUseCase,
            AppConfigRepository appConfigRepository) {
        return new LocalSearchTitleSectionViewModel(parentScope, normalizedSearchQueryLiveData, icdClient, addSearchQueryUseCase, badgeSystemBadgeDisplayRepository, userRepository, calculateIESavingUseCase, appConfigRepository);
    }
}
